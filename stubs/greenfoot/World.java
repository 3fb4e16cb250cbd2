// Stand-in for the Greenfoot engine's greenfoot.World, which no registry serves: only the members the game calls.
package greenfoot;

import java.awt.Point;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class World
{
    final int width;
    final int height;
    /** In the order they were added: the act order, and later ones are painted on top. */
    final List<Actor> actors = new ArrayList<>();
    final Map<Point, String> texts = new LinkedHashMap<>();
    GreenfootImage background;

    /** The game only uses a cell size of 1, so a cell is a pixel. */
    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
        background = new GreenfootImage(width, height);
        java.awt.Graphics2D g = background.image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
    }

    public void act()
    {
    }

    public void addObject(Actor object, int x, int y)
    {
        object.world = this;
        actors.add(object);
        object.setLocation(x, y);
    }

    public void removeObject(Actor object)
    {
        if (object.world == this) {
            actors.remove(object);
            object.world = null;
        }
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        return actors.stream().filter(cls::isInstance).map(cls::cast).toList();
    }

    /** Centres the text on the point, replacing any text shown there. */
    public void showText(String text, int x, int y)
    {
        texts.put(new Point(x, y), text);
    }

    public void setBackground(String filename)
    {
        background = new GreenfootImage(filename);
    }
}
