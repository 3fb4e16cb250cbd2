// Stand-in for the Greenfoot engine's greenfoot.Greenfoot, which no registry serves: only the members the game calls.
// The state they read and set lives in Launcher, which runs the act loop.
package greenfoot;

public class Greenfoot
{
    public static void start()
    {
        Launcher.running = true;
    }

    /** Takes effect from the next act cycle on. */
    public static void setWorld(World world)
    {
        Launcher.next = world;
    }

    public static void setSpeed(int speed)
    {
        Launcher.speed = Math.max(1, Math.min(100, speed));
    }

    /** Repaints, then waits that many act steps at the current speed. */
    public static void delay(int time)
    {
        Launcher.paint();
        Launcher.pause(time);
    }

    public static boolean isKeyDown(String keyName)
    {
        return Launcher.held.contains(keyName);
    }

    /** The last key typed since the last call, or null. */
    public static String getKey()
    {
        return Launcher.takeTyped();
    }

    /** True during the act cycle after a press on obj (any press when obj is null). */
    public static boolean mousePressed(Object obj)
    {
        Object target = Launcher.pressed;
        return target != null && (obj == null || obj == target);
    }

    public static int getRandomNumber(int limit)
    {
        return Launcher.random.nextInt(limit);
    }
}
