// Stand-in for the Greenfoot engine's greenfoot.Color, which no registry serves: only the colours the game uses.
package greenfoot;

public class Color
{
    public static final Color BLACK = new Color(java.awt.Color.BLACK);
    public static final Color RED = new Color(java.awt.Color.RED);
    public static final Color GREEN = new Color(java.awt.Color.GREEN);

    final java.awt.Color awt;

    private Color(java.awt.Color awt)
    {
        this.awt = awt;
    }
}
