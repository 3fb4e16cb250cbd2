import greenfoot.Actor;

/**
 * The floor of the fight: players and drops stand on it (onGround looks for it below their center).
 */
public class Ground extends Actor
{
    public Ground()
    {
        setImage("ground.png");
    }
}
