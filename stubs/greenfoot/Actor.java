// Stand-in for the Greenfoot engine's greenfoot.Actor, which no registry serves: only the members the game calls.
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public abstract class Actor
{
    World world;
    int x;
    int y;
    private GreenfootImage image;

    public void act()
    {
    }

    public void setImage(String filename)
    {
        setImage(new GreenfootImage(filename));
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        inWorld();
        return x;
    }

    public int getY()
    {
        inWorld();
        return y;
    }

    /** Keeps the location inside the world. */
    public void setLocation(int x, int y)
    {
        inWorld();
        this.x = Math.max(0, Math.min(world.width - 1, x));
        this.y = Math.max(0, Math.min(world.height - 1, y));
    }

    /** Moves to the right; actors here are never rotated. */
    public void move(int distance)
    {
        setLocation(getX() + distance, getY());
    }

    public boolean isAtEdge()
    {
        inWorld();
        return x == 0 || y == 0 || x == world.width - 1 || y == world.height - 1;
    }

    protected boolean isTouching(Class<?> cls)
    {
        return getOneIntersectingObject(cls) != null;
    }

    /** An actor of that class whose image overlaps this one's, or null. */
    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        inWorld();
        for (Actor other : others(cls)) {
            if (other.intersects(this)) {
                return other;
            }
        }
        return null;
    }

    /** An actor of that class whose image covers the cell at the offset, or null. */
    protected Actor getOneObjectAtOffset(int dx, int dy, Class<?> cls)
    {
        inWorld();
        for (Actor other : others(cls)) {
            if (other.covers(x + dx, y + dy)) {
                return other;
            }
        }
        return null;
    }

    /** Actors of that class whose centres lie within the radius. */
    protected <A> List<A> getObjectsInRange(int radius, Class<A> cls)
    {
        inWorld();
        List<A> found = new ArrayList<>();
        for (Actor other : others(cls)) {
            if (Math.hypot(other.x - x, other.y - y) <= radius) {
                found.add(cls.cast(other));
            }
        }
        return found;
    }

    private List<Actor> others(Class<?> cls)
    {
        List<Actor> found = new ArrayList<>();
        for (Actor other : world.actors) {
            if (other != this && cls.isInstance(other)) {
                found.add(other);
            }
        }
        return found;
    }

    private void inWorld()
    {
        if (world == null) {
            throw new IllegalStateException("Actor not in world: " + getClass().getName());
        }
    }

    /** Left edge of the image, centred on the location. */
    int left()
    {
        return x - image.image.getWidth() / 2;
    }

    int top()
    {
        return y - image.image.getHeight() / 2;
    }

    boolean covers(int px, int py)
    {
        return image != null && px >= left() && py >= top()
            && px < left() + image.image.getWidth() && py < top() + image.image.getHeight();
    }

    private boolean intersects(Actor other)
    {
        return image != null && other.image != null
            && left() < other.left() + other.image.image.getWidth() && other.left() < left() + image.image.getWidth()
            && top() < other.top() + other.image.image.getHeight() && other.top() < top() + image.image.getHeight();
    }
}
