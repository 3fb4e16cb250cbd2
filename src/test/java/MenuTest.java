/*
 * Runs MenuWorld through Launcher and Screen: keys change the background and add the start and
 * exit buttons, and presses on those buttons open the fight or end the program.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Greenfoot;
import greenfoot.Launcher;
import greenfoot.Screen;
import java.awt.Dimension;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest
{
    private MenuWorld menu;

    @BeforeEach
    void openMenu()
    {
        // Clears the started flag left by another test, so startsTheLoopOnTheMenu shows that the
        // menu itself starts the loop.
        Screen.stop();
        menu = new MenuWorld();
        Greenfoot.setWorld(menu);
        Launcher.actCycle();
    }

    @Test
    void startsTheLoopOnTheMenu()
    {
        assertTrue(Screen.running());
        assertSame(menu, Screen.world());
        assertEquals(new Dimension(1280, 720), Screen.size());
    }

    @Test
    void spaceShowsStartAndExit()
    {
        Screen.tap("space");
        assertEquals("fingerprint.jpg", Screen.background());
        // Buttons come back in the order they were added, so EXIT comes first.
        List<Button> buttons = Screen.objects(Button.class);
        assertEquals("exit.jpg", Screen.image(buttons.get(0)));
        assertEquals(600, buttons.get(0).getY());
        assertEquals("start.png", Screen.image(buttons.get(1)));
        assertEquals(480, buttons.get(1).getY());
        assertEquals(640, buttons.get(1).getX());
    }

    @Test
    void enterAndBackspaceShowInfoAndControls()
    {
        Screen.tap("enter");
        assertEquals("Info.png", Screen.background());
        Screen.tap("backspace");
        assertEquals("Controls.png", Screen.background());
    }

    @Test
    void clickOnTheBackgroundStartsAgain()
    {
        Screen.stop();
        // No actor covers (20, 20), so the press targets the world itself, and the next cycle
        // starts the loop again.
        Launcher.click(20, 20);
        Launcher.actCycle();
        assertTrue(Screen.running());
    }

    @Test
    void startButtonOpensTheFight()
    {
        Screen.tap("space");
        // The first cycle sees the press on the start button and queues MyWorld; the second swaps
        // it in.
        Launcher.click(640, 480);
        Screen.acts(2);
        assertTrue(Screen.world() instanceof MyWorld);
    }

    @Test
    void exitButtonEndsTheProgram() throws Exception
    {
        // EXIT would end the test's own virtual machine, so main runs headless in a child Java
        // process with the same class path. Exit code 0 means the button ended it, and 3 means it
        // did not.
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
            "-cp", System.getProperty("java.class.path"), "MenuTest").inheritIO().start();
        assertTrue(game.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, game.exitValue());
    }

    /** The child program of exitButtonEndsTheProgram: it exits with 3 unless EXIT ends it first. */
    public static void main(String[] args)
    {
        Greenfoot.setWorld(new MenuWorld());
        Screen.tap("space");
        Launcher.click(640, 600);
        Screen.acts(2);
        System.exit(3);
    }

    @Test
    void testButtonShowsItsText()
    {
        menu.addObject(new Button("TEST"), 100, 100);
        Launcher.actCycle();
        assertEquals("TEST", Screen.text(2, 1));
    }
}
