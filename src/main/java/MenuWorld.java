import greenfoot.Greenfoot;
import greenfoot.World;

public class MenuWorld extends World
{
    private int counter;
    private static final String[] IMAGES = 
    {
        "Screen.png",
        "fingerprint.png"
    }; 
    /**
     * Constructor for objects of class MenuWorld.
     * 
     */
    public MenuWorld()
    {    
        // Create a new world with 1280x720 cells with a cell size of 1x1 pixels.
        super(1280, 720, 1); 

        // Starts the act loop so the menu keys work without pressing Run.
        Greenfoot.start();

        prepare();
    }
    /**
     * Both buttons sit at x 640, with START above EXIT.
     */
    private void prepareMenu(){
        Button button1 = new Button("EXIT");
        addObject(button1,640,600);
        Button button2 = new Button("START");
        addObject(button2,640,480);

        
    }
    public void act(){
        if(Greenfoot.mousePressed(this)) {
            Greenfoot.start();
        }

        // Runs on every act while space is down; the START and EXIT buttons are added only once.
        if(Greenfoot.isKeyDown("space")){
            setBackground("fingerprint.jpg");
    

            if(getObjects(Button.class).isEmpty())
                prepareMenu();

        }
        if(Greenfoot.isKeyDown("enter")){
            
            setBackground("Info.png");
        }
        if(Greenfoot.isKeyDown("backspace")){
            setBackground("Controls.png");

        }
    }
    /**
     * Prepare the world for the start of the program.
     * That is: start the execution.
     */
    private void prepare()
    {
        Greenfoot.start();
    }
}
