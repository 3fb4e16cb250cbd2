// Launcher of the stand-in for the Greenfoot engine, which no registry serves: opens a window on the world
// named as the first argument and runs the act loop while started. The window's keys and mouse presses are
// the input that Greenfoot.isKeyDown, getKey and mousePressed read.
package greenfoot;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Launcher
{
    static volatile World world;
    static volatile World next;
    static volatile boolean running;
    static volatile int speed = 50;
    static Random random = new Random();
    static final Set<String> held = ConcurrentHashMap.newKeySet();
    private static String typed;
    /** A press waiting for the next act cycle, and what the press of this cycle hit. */
    private static Point press;
    static volatile Object pressed;
    private static JPanel view;
    private static volatile BufferedImage shown;
    private static BufferedImage spare;

    public static void main(String[] args) throws Exception
    {
        world = (World) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        shown = new BufferedImage(world.width, world.height, BufferedImage.TYPE_INT_RGB);
        spare = new BufferedImage(world.width, world.height, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> openWindow(args[0]));
        while (true) {
            if (running) {
                actCycle();
            } else {
                paint();
            }
            pause(1);
        }
    }

    private static void openWindow(String title)
    {
        JFrame window = new JFrame(title);
        view = new JPanel() {
            @Override
            protected void paintComponent(Graphics g)
            {
                g.drawImage(shown, 0, 0, null);
            }
        };
        view.setPreferredSize(new Dimension(world.width, world.height));
        view.setFocusable(true);
        view.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e)
            {
                view.requestFocusInWindow();
                click(e.getX(), e.getY());
            }
        });
        view.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e)
            {
                key(keyName(e), true);
            }

            @Override
            public void keyReleased(KeyEvent e)
            {
                key(keyName(e), false);
            }
        });
        window.add(view);
        window.pack();
        window.setResizable(false);
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setVisible(true);
        view.requestFocusInWindow();
    }

    /** One act cycle: the world acts first, then each of its actors in the order they were added. */
    public static void actCycle()
    {
        if (next != null) {
            world = next;
            next = null;
        }
        World w = world;
        synchronized (Launcher.class) {
            pressed = press == null ? null : target(w, press);
            press = null;
        }
        w.act();
        for (Actor actor : new ArrayList<>(w.actors)) {
            if (actor.world == w) {
                actor.act();
            }
        }
        paint();
    }

    /** The topmost actor whose image covers the point, else the world. */
    private static Object target(World w, Point p)
    {
        for (int i = w.actors.size() - 1; i >= 0; i--) {
            if (w.actors.get(i).covers(p.x, p.y)) {
                return w.actors.get(i);
            }
        }
        return w;
    }

    /** A mouse press at a point of the world, seen by the next act cycle. */
    public static synchronized void click(int x, int y)
    {
        press = new Point(x, y);
    }

    /** A key going down or up, by its Greenfoot name. */
    public static synchronized void key(String name, boolean down)
    {
        if (down) {
            held.add(name);
            typed = name;
        } else {
            held.remove(name);
        }
    }

    static synchronized String takeTyped()
    {
        String key = typed;
        typed = null;
        return key;
    }

    private static String keyName(KeyEvent e)
    {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_LEFT: return "left";
            case KeyEvent.VK_RIGHT: return "right";
            case KeyEvent.VK_UP: return "up";
            case KeyEvent.VK_DOWN: return "down";
            case KeyEvent.VK_SPACE: return "space";
            case KeyEvent.VK_ENTER: return "enter";
            case KeyEvent.VK_BACK_SPACE: return "backspace";
            default:
                char c = e.getKeyChar();
                return c == KeyEvent.CHAR_UNDEFINED ? KeyEvent.getKeyText(e.getKeyCode()).toLowerCase()
                    : String.valueOf(Character.toLowerCase(c));
        }
    }

    static void pause(int steps)
    {
        try {
            Thread.sleep(steps * (100 - speed) / 2L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Draws the background, each actor's image centred on its location, then the texts; only with a window. */
    static void paint()
    {
        if (view == null) {
            return;
        }
        World w = world;
        BufferedImage drawn = spare;
        Graphics2D g = drawn.createGraphics();
        g.drawImage(w.background.image, 0, 0, null);
        for (Actor actor : new ArrayList<>(w.actors)) {
            if (actor.getImage() != null) {
                g.drawImage(actor.getImage().image, actor.left(), actor.top(), null);
            }
        }
        g.setColor(java.awt.Color.BLACK);
        g.setFont(g.getFont().deriveFont(Font.BOLD, 18f));
        FontMetrics m = g.getFontMetrics();
        for (Map.Entry<Point, String> text : w.texts.entrySet()) {
            String[] lines = text.getValue().split("\n");
            int top = text.getKey().y - lines.length * m.getHeight() / 2 + m.getAscent();
            for (int i = 0; i < lines.length; i++) {
                g.drawString(lines[i], text.getKey().x - m.stringWidth(lines[i]) / 2, top + i * m.getHeight());
            }
        }
        g.dispose();
        spare = shown;
        shown = drawn;
        view.repaint();
    }
}
