/*
 * Drives a whole fight through MyWorld by holding keys and running act cycles, then checks
 * positions, images, health, shown texts and which world is active. The held keys, the random
 * generator and the active world are static state that outlasts a test, and so are the health
 * fields read through Player1, so each test starts from cleared input and a fresh world. A tap
 * lasts exactly one act cycle, so moves are measured in single-cycle steps such as 15 px.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Greenfoot;
import greenfoot.Launcher;
import greenfoot.Screen;
import java.awt.Color;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FightTest
{
    private MyWorld fight;
    private Player1 p1;
    private Player1 p2;

    /** Seed 0 spawns no random drop in the first 400 act cycles; the spawn test waits for one. */
    @BeforeEach
    void openFight()
    {
        // Discards a key typed in an earlier test, so the new fight does not read it as its first
        // key.
        Greenfoot.getKey();
        // Releases keys still held, for example when a test failed between a press and its
        // release.
        Screen.releaseKeys();
        Screen.seed(0);
        fight = new MyWorld();
        // setWorld only queues the world; the cycle below swaps it in and runs it once, so the
        // players and bars exist before they are looked up.
        Greenfoot.setWorld(fight);
        Launcher.actCycle();
        p1 = player(1);
        p2 = player(2);
    }

    private Player1 player(int number)
    {
        // get() throws when no player has that number, which fails the test at once.
        return Screen.objects(Player1.class).stream().filter(p -> p.player == number).findFirst().get();
    }

    private boolean onGround(int y)
    {
        // These are the rows that a 60 px high image centred on the ground's y of 597 would cover:
        // 597 - 30 = 567 and 567 + 59 = 626.
        return y >= 567 && y <= 626;
    }

    @Test
    void setsUpPlayersGroundAndBars()
    {
        assertEquals(List.of(948, 322, 484, 344), List.of(p2.getX(), p2.getY(), p1.getX(), p1.getY()));
        Ground ground = Screen.objects(Ground.class).get(0);
        assertEquals(List.of(635, 597), List.of(ground.getX(), ground.getY()));
        Hud_p1 hud1 = Screen.objects(Hud_p1.class).get(0);
        Hud_p2 hud2 = Screen.objects(Hud_p2.class).get(0);
        assertEquals(List.of(200, 25, 1075, 25), List.of(hud1.getX(), hud1.getY(), hud2.getX(), hud2.getY()));
        assertEquals(45, Screen.speed());
    }

    @Test
    void instructionsGoForGoodOnAKey()
    {
        assertEquals("Move: <-A/^W/D->\nAttack: V", Screen.text(484, 344));
        assertEquals("Move: <-left/^up/right->\nAttack: ,", Screen.text(948, 344));
        Screen.tap("x");
        Screen.acts(2);
        assertEquals("\n", Screen.text(484, 344));
        assertEquals("\n", Screen.text(948, 344));
    }

    @Test
    void movesJumpsAndFallsOntoTheGround()
    {
        // Thirty cycles let player 1 settle on the ground before moves are measured; the row 50 px
        // below its centre must then lie in the ground's rows.
        Screen.acts(30);
        int x = p1.getX();
        int y = p1.getY();
        assertTrue(onGround(y + 50));
        // One cycle with d held moves 15 px right, and a brings the player back to the same x.
        Screen.tap("d");
        assertEquals(x + 15, p1.getX());
        Screen.tap("a");
        assertEquals(x, p1.getX());
        Screen.tap("w");
        assertEquals(y - 15, p1.getY());
        Screen.acts(30);
        assertTrue(onGround(p1.getY() + 50));
        // With w held the player rises for at most 15 cycles, the 16th already takes it down, and
        // 40 more cycles land it.
        Launcher.key("w", true);
        Screen.acts(15);
        int top = p1.getY();
        Screen.acts(1);
        assertTrue(p1.getY() > top, "no 16th rise before landing");
        Launcher.key("w", false);
        Screen.acts(40);
        assertTrue(onGround(p1.getY() + 50));
    }

    @Test
    void lastLeftOrRightSetsTheImage()
    {
        // Only a and d (left and right for player 2) choose the facing image; w keeps the last
        // one.
        Screen.tap("a");
        assertEquals("mageleft.png", Screen.image(p1));
        Screen.tap("w");
        assertEquals("mageleft.png", Screen.image(p1));
        Screen.tap("d");
        assertEquals("mageright.png", Screen.image(p1));
        Screen.tap("right");
        assertEquals("ohnerschwertright.png", Screen.image(p2));
        Screen.tap("left");
        assertEquals("ohnerschwertleft.png", Screen.image(p2));
    }

    @Test
    void attacksHitInRangeOnTheCheckedSideThenCoolDown()
    {
        // Player 2 stands 155 px away, and the d tap brings player 1 15 px closer, so the hit
        // lands at 140 px and takes 15 health (100 to 85).
        Screen.acts(30);
        p2.setLocation(p1.getX() + 155, p2.getY());
        Screen.tap("d");
        Screen.tap("v");
        assertEquals(85, Player1.health2);
        assertEquals("mageright.png", Screen.image(p1));
        // An attack on the very next cycle does nothing while the cooldown runs. Ten cycles later,
        // an attack to the left misses because the target is on the right.
        Screen.tap("v");
        assertEquals(85, Player1.health2, "cooldown");
        Screen.acts(10);
        Screen.tap("a");
        Screen.tap("v");
        assertEquals(85, Player1.health2, "player 2 is not on the left");

        // The left step makes the gap 110 - 15 = 95 px, and the attack misses. After the cooldown
        // a second step gives 80 px, which hits.
        p2.setLocation(p1.getX() + 110, p2.getY());
        Screen.tap("left");
        Screen.tap(",");
        assertEquals(100, Player1.health1, "95 px is out of player 2's range");
        Screen.acts(10);
        Screen.tap("left");
        Screen.tap(",");
        assertEquals(85, Player1.health1);
    }

    @Test
    void aHitPlayerIsKnockedBack()
    {
        Screen.acts(30);
        p2.setLocation(p1.getX() + 100, p2.getY());
        Screen.tap("d");
        int x2 = p2.getX();
        Screen.tap("v");
        Screen.acts(1);
        // After the hit and one more cycle, player 2 stands 25 px to the right of its old x,
        // written as 110 - 85.
        assertEquals(x2 + 110 - 85, p2.getX());

        // Player 2 steps to 65 px from player 1 and hits, and player 1 is expected 25 px right of
        // its old x.
        p2.setLocation(p1.getX() + 80, p2.getY());
        Screen.tap("left");
        int x1 = p1.getX();
        Screen.tap(",");
        Screen.acts(1);
        assertEquals(x1 + 110 - 85, p1.getX());
    }

    @Test
    void barsAndTextsShowHealth()
    {
        Hud_p1 hud = Screen.objects(Hud_p1.class).get(0);
        // add and subtract clamp the value to 0..100, so 20 + 200 gives 100 and 100 - 150 gives 0.
        // The pixel at (17, 10) is red at 20, green at 100 and fully transparent at 0.
        hud.subtract(80);
        assertEquals(20, hud.getValue());
        assertEquals(Color.RED, Screen.pixel(hud, 17, 10));
        hud.add(200);
        assertEquals(100, hud.getValue());
        assertEquals(Color.GREEN, Screen.pixel(hud, 17, 10));
        hud.subtract(150);
        assertEquals(0, hud.getValue());
        assertEquals(0, Screen.pixel(hud, 17, 10).getAlpha());
        hud.health(40);
        assertEquals(40, Player1.health1);

        Screen.objects(Hud_p2.class).get(0).subtract(30);
        // The texts are read after one more cycle, when the world shows them again. Player 2's
        // texts mirror player 1's across the 1280 px width: 80 + 1200, 130 + 1150 and 180 + 1100
        // each make 1280.
        Launcher.actCycle();
        assertEquals(List.of("40 HP", "20 ULT", "3 LIVES"), List.of(Screen.text(80, 25), Screen.text(130, 55), Screen.text(180, 85)));
        assertEquals(List.of("70 HP", "20 ULT", "3 LIVES"), List.of(Screen.text(1200, 25), Screen.text(1150, 55), Screen.text(1100, 85)));
    }

    @Test
    void heartsFallAtRandom()
    {
        // Waits up to 2000 cycles for the first random drop; the fixed seed makes the wait the
        // same on every run.
        for (int i = 0; i < 2000 && Screen.objects(Drop.class).isEmpty(); i++) {
            Launcher.actCycle();
        }
        Drop heart = Screen.objects(Drop.class).get(0);
        // A new heart appears at y 150, with x from 100 to 1199, then falls until the row 40 px
        // below its centre is on the ground.
        assertEquals(150, heart.getY());
        assertTrue(heart.getX() >= 100 && heart.getX() <= 1199);
        assertEquals("herz.png", Screen.image(heart));
        Screen.acts(40);
        assertTrue(onGround(heart.getY() + 40));
    }

    @Test
    void heartsHealThePlayerWhoTouchesThemAfter15Acts()
    {
        Screen.acts(30);
        // With the heart on player 1 at 50 health, nothing happens for 14 cycles; the 15th adds 20
        // and removes the heart.
        Player1.health1 = 50;
        fight.addObject(new Drop(0), p1.getX(), p1.getY());
        Screen.acts(14);
        assertEquals(50, Player1.health1);
        Screen.acts(1);
        assertEquals(70, Player1.health1);
        assertTrue(Screen.objects(Drop.class).isEmpty());

        Player1.health2 = 50;
        fight.addObject(new Drop(1), p2.getX(), p2.getY());
        Screen.acts(15);
        assertEquals(List.of(70, 70), List.of(Player1.health1, Player1.health2));
    }

    @Test
    void heartsExpireAndExtraHealthDrains()
    {
        // At (300, 450) the heart touches no player. A health of 110 drains back to 100 within 150
        // cycles, and the heart goes on cycle 151.
        Drop heart = new Drop(0);
        fight.addObject(heart, 300, 450);
        Player1.health1 = 110;
        Screen.acts(150);
        assertEquals(100, Player1.health1);
        assertSame(fight, heart.getWorld());
        Screen.acts(1);
        assertNull(heart.getWorld());
    }

    @Test
    void theWeaponDropArmsThePlayerHoldingCThenExpires()
    {
        Screen.acts(30);
        // With c held for 15 cycles player 1 takes the weapon (attack 25, range 180). The drop is
        // gone after 15 + 136 = 151 cycles, the same lifetime as the heart.
        Drop weapon = new Drop(2);
        fight.addObject(weapon, p1.getX(), p1.getY());
        Launcher.key("c", true);
        Screen.acts(15);
        Launcher.key("c", false);
        assertEquals(List.of(25, 180), List.of(p1.atk, p1.atr));
        Screen.acts(136);
        assertNull(weapon.getWorld());
    }

    @Test
    void hitsChargeTheUltimateWhichDropsAnAbility()
    {
        Player1.health2 = 90;
        Launcher.actCycle();
        Player1.health2 = 95;
        Launcher.actCycle();
        assertEquals(20, p1.ultimate1);
        // The lost life puts health2 back to 100, so the step to 95 adds another 20, making 40.
        Player1.health2 = 0;
        Launcher.actCycle();
        Player1.health2 = 95;
        Launcher.actCycle();
        assertEquals(40, p1.ultimate1, "a lost life sets the lowest health back to 100");
        // A full charge of 100 makes b spawn a drop 100 px right of player 1 at y 90, and the
        // charge empties. Player 2's . spawns the second drop, 100 px to its left, which shows the
        // giant sword after one cycle.
        p1.ultimate1 = 100;
        Screen.tap("b");
        Drop fireball = Screen.objects(Drop.class).get(0);
        assertEquals(List.of(p1.getX() + 100, 90), List.of(fireball.getX(), fireball.getY()));
        assertEquals(0, p1.ultimate1);

        p2.ultimate2 = 100;
        Screen.tap(".");
        Drop sword = Screen.objects(Drop.class).get(1);
        assertEquals(List.of(p2.getX() - 100, 90), List.of(sword.getX(), sword.getY()));
        Screen.acts(1);
        assertEquals("giantsword.png", Screen.image(sword));
    }

    @Test
    void abilityDropsHurtAPlayerTheyTouch()
    {
        // Each ability drop sits on the opposing player and its method is called directly: the
        // fireball takes 50 from player 2, the sword 10 from player 1, and both drops are removed.
        Drop fireball = new Drop(4);
        Drop sword = new Drop(5);
        fight.addObject(fireball, p2.getX(), p2.getY());
        fight.addObject(sword, p1.getX(), p1.getY());
        Launcher.actCycle();
        fireball.ultimate1();
        sword.ultimate2();
        assertEquals(90, Player1.health1);
        assertEquals(50, Player1.health2);
        assertTrue(Screen.objects(Drop.class).isEmpty());
    }

    @Test
    void aLifeIsLostAtZeroHealthOrAtTheEdge()
    {
        Screen.acts(30);
        // Zero health costs a life and refills to 100. Standing at x 0, the left edge, costs
        // another life and respawns the player at the centre x of 640; x 1279 is the right edge of
        // the 1280 px world.
        Player1.health1 = 0;
        Launcher.actCycle();
        assertEquals(100, Player1.health1);
        assertEquals("2 LIVES", Screen.text(180, 85));
        p1.setLocation(0, p1.getY());
        Launcher.actCycle();
        assertEquals(640, p1.getX());
        assertEquals("1 LIVES", Screen.text(180, 85));
        p2.setLocation(1279, p2.getY());
        Screen.acts(3);
        assertEquals(640, p2.getX());
        assertEquals("2 LIVES", Screen.text(1100, 85));
    }

    @Test
    void theLastLifeEndsTheFightOnTheMenu()
    {
        // Three lost lives end the fight. The extra cycle lets the queued MenuWorld take over,
        // since setWorld only acts from the next cycle.
        for (int i = 0; i < 3; i++) {
            Player1.health2 = 0;
            Launcher.actCycle();
        }
        Screen.acts(1);
        assertTrue(Screen.world() instanceof MenuWorld);
        Screen.tap("enter");
        assertEquals("Info.png", Screen.background());
    }
}
