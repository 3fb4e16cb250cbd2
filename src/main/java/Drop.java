import greenfoot.Actor;
import greenfoot.Greenfoot;

/**
 * A falling pickup. welcherDrop picks the kind: 0 and 1 are hearts, 2 a blank weapon drop, 4 and 5
 * ability drops; any other number sets no image.
 */
public class Drop extends Actor
{
    //Schwerkraft
    private int gravity = 0;
    //droptime wird stetig reduziert, bei 0 wird der Drop gelöscht
    private int droptime = 150;
    //Welches Drop
    private int welcherDrop;
    //Player1 + Timer (auf 0 wird gesetzt das Heilitems wirklich heilen)
    private Player1 player1;
    /**
     * healthpack and weapon need timer 0, so a new drop cannot be taken during its first 15 acts.
     */
    private int timer = 15;

    //Welcher Drop
    public Drop(int pWasfürEinDrop){
        welcherDrop = pWasfürEinDrop;
    }

    /**
     * Act - do whatever the Drop wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {   
        //Verschiedenene Methoden Zusammengefasst
        fall(); 
        timer();
        image();
        healthpack();
        weapon();
        // Last, so no check runs on a drop that it removed.
        dropDelet();
    }
    //Wird bei jedem Objekt gestartet -> schaut das der Timer immer runter geht und nicht in den neagtiven bereich läuft
    private void timer(){
        if(timer > 0)
            timer--;

    }
    //Image des Dops
    public void image(){
        if (welcherDrop == 1 || welcherDrop == 0){
            setImage("herz.png");
        }  
        if (welcherDrop == 2){
            setImage("blank.png");
        }
        if (welcherDrop == 4){
            setImage("fireball.png");  //Drop für Fähigkeit von Spieler 1
        }
        if (welcherDrop == 5){
            setImage("giantsword.png");  //Drop für Fähigkeit von Spieler 2
        }
    }
    //Gravitation
    public void fall(){
        //Ob das Objekt am Boden ist
        if(!onGround()){
            //wenn falsea muss die gravitation einen ausgleichen
            setLocation(getX(), getY() + gravity);
            //Gravitationszahl wird um 1 erhöht damit er weiter fällt damits realistisch aussieht
            gravity++;
            // Wenn Objekt am boden ist, beginnt die Gravitation wieder bei 0
            if(onGround())
                gravity = 0;
        }

    }
    /**
     * Only the point 40 pixels straight below the center is tested. fall adds 1 to the speed each
     * airborne act, so a drop moves 0+1+…+9 = 45 pixels in its first 10 acts.
     */
    public boolean onGround()
    {
        //Objekte der Klasse "Ground" werden als under gespeichert
        //und 40 Pixel unterhalb des Mittelpunkts gesucht
        Actor under = getOneObjectAtOffset(0, 40,Ground.class);  
        //Wenn under (das was ich an 0x 40y speichere) nicht leer (null) ist
        return under != null;

    } 
    //Drop wird irgendwann gelöscht (sobald er berührt wird oder nicht aufgehoben wird)
    public void dropDelet(){
        // Counts 150 acts down to 0; the act after that removes the drop.
        if(droptime >0)
            droptime--;
        else
            getWorld().removeObject(this);
    }

    // Waffe: wer den Drop berührt und "c" hält, bekommt mehr Schaden und Reichweite
    public void weapon(){
        if(timer == 0 && welcherDrop == 2 && (isTouching(Player1.class))&& Greenfoot.isKeyDown("c")){
            player1 = (Player1) getOneIntersectingObject(Player1.class);
            player1.atk = 25;
            player1.atr = 180;
          }
    }  

    // Wenn einer der Drpos ein Heilungsitem is
    public void healthpack(){
        //Wenn der Timer 0 is und droptime größer als 3 ist dann
        if(timer == 0 && (welcherDrop == 1 || welcherDrop == 0) && droptime > 3 ){
            // Heals 20 the player who touches it, so health can reach 119; Player1.maxHealth brings
            // it back toward 100.
            player1 = (Player1) getOneIntersectingObject(Player1.class);
            if((isTouching(Player1.class)&& player1.player == 1 && player1.health1 < 100) ){   //wenn touching
                player1.health1 += 20;     //heile 20HP
                getWorld().removeObject(this);     //lösche das Versorgungsitem
            }
            else if((isTouching(Player1.class)&& player1.player == 2 && player1.health2 < 100) ){
                player1.health2 += 20;
                getWorld().removeObject(this);
            }
        }
    }  

    // Fähigkeit (noch nicht aktiv)
    public void ultimate1(){
        if(welcherDrop == 4 && (isTouching(Player1.class))){
            if(player1.health1 <= 100){
               player1.health1 -= 10;
               getWorld().removeObject(this);
            }
        }
    }   

    // Fähigkeit (noch nicht aktiv)
    public void ultimate2(){
        if(welcherDrop == 5 && (isTouching(Player1.class))){
            if(player1.health2 <= 100){
               player1.health2 -= 50;
               getWorld().removeObject(this);
            }
        }
    }   
}
