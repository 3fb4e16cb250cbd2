// Stand-in for the Greenfoot engine's greenfoot.GreenfootImage, which no registry serves: only the members the game calls.
package greenfoot;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    final BufferedImage image;
    /** The file it was loaded from, or null. */
    final String file;
    private java.awt.Color color = java.awt.Color.BLACK;

    public GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        file = null;
    }

    /** Loads images/NAME from the class path; a missing or unreadable file is an error. */
    public GreenfootImage(String filename)
    {
        file = filename;
        try (InputStream in = GreenfootImage.class.getResourceAsStream("/images/" + filename)) {
            image = in == null ? null : ImageIO.read(in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not load image: " + filename, e);
        }
        if (image == null) {
            throw new IllegalArgumentException("Could not load image: " + filename);
        }
    }

    public void setColor(Color c)
    {
        color = c.awt;
    }

    public void drawString(String text, int x, int y)
    {
        graphics().drawString(text, x, y);
    }

    public void drawRect(int x, int y, int width, int height)
    {
        graphics().drawRect(x, y, width, height);
    }

    public void fillRect(int x, int y, int width, int height)
    {
        graphics().fillRect(x, y, width, height);
    }

    private Graphics2D graphics()
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        return g;
    }
}
