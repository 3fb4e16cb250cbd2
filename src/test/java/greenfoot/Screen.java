/*
 * Reads the package-private state of Launcher and World and runs act cycles for the tests; being
 * in package greenfoot gives it that access. Each call reads the world that is active at that
 * moment.
 */
package greenfoot;

import java.util.List;

/** For the tests: what the window would show, read from the stand-in's state. */
public class Screen
{
    public static World world()
    {
        return Launcher.world;
    }

    /** The window's size is the world's. */
    public static java.awt.Dimension size()
    {
        return new java.awt.Dimension(Launcher.world.width, Launcher.world.height);
    }

    public static String text(int x, int y)
    {
        // Null when no text was shown at exactly that point.
        return Launcher.world.texts.get(new java.awt.Point(x, y));
    }

    public static String background()
    {
        return Launcher.world.background.file;
    }

    public static String image(Actor actor)
    {
        // The file the image was loaded from, or null for an image made by size.
        return actor.getImage().file;
    }

    public static java.awt.Color pixel(Actor actor, int x, int y)
    {
        // The alpha channel is kept, so a transparent pixel reads with alpha 0.
        return new java.awt.Color(actor.getImage().image.getRGB(x, y), true);
    }

    public static <A> List<A> objects(Class<A> cls)
    {
        return Launcher.world.getObjects(cls);
    }

    public static int speed()
    {
        return Launcher.speed;
    }

    public static boolean running()
    {
        return Launcher.running;
    }

    /** Makes Greenfoot.getRandomNumber repeatable. */
    public static void seed(long seed)
    {
        Launcher.random = new java.util.Random(seed);
    }

    public static void stop()
    {
        Launcher.running = false;
    }

    public static void releaseKeys()
    {
        Launcher.held.clear();
    }

    /** A key pressed for one act cycle. */
    public static void tap(String key)
    {
        // Down, one cycle, up: isKeyDown is true for just that cycle, while getKey keeps returning
        // the key until something reads it.
        Launcher.key(key, true);
        Launcher.actCycle();
        Launcher.key(key, false);
    }

    public static void acts(int cycles)
    {
        for (int i = 0; i < cycles; i++) {
            Launcher.actCycle();
        }
    }
}
