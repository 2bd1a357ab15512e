package com.galtara.pianoplaytaylor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtara.engine.HitBox;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules the jobs rest on: tile easing, row management, hit tests and ad loading. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    ActivityController<MainGame> controller;
    MainGame game;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(MainGame.class).setup();
        game = controller.get();
    }

    @After
    public void stopGame() {
        controller.pause().stop().destroy();
    }

    @Test
    public void tileEasesByStepThenSnapsToTarget() {
        Tile tile = new Tile(0, 0, game, Tile.PAINT_BLACK);
        tile.setTarget(100, 30);
        tile.update();
        assertEquals(30f, tile.positionY, 0);
        tile.update();
        assertEquals(60f, tile.positionY, 0);
        tile.update();
        assertEquals(100f, tile.positionY, 0);

        tile.setPositionY(105);
        tile.setTarget(100, 8);
        tile.update();
        assertEquals(100f, tile.positionY, 0);
    }

    @Test
    public void resetTickAndAddRowAtNonLoopingEnd() {
        int[][] pattern = {{0, 1, 1, 1}, {1, 0, 1, 1}, {1, 1, 0, 1}, {1, 1, 1, 0}, {1, 0, 1, 1}};
        TileRowManager manager = new TileRowManager(game, pattern, 1000);
        manager.setLooping(false);
        manager.reset();
        int block = ((Tile[]) manager.rows.get(0))[0].getBlockHeight();
        assertEquals(4, manager.rows.size());
        assertEquals(2 * block, manager.getFirstRowY());
        assertEquals(-block, manager.getLastRowTargetY());

        manager.tick();
        assertEquals(4, manager.rows.size());

        manager.alignRows();
        manager.tick();
        assertEquals(3 * block, manager.getFirstRowY());
        assertEquals(5, manager.rows.size());
        assertEquals(-block, manager.getLastRowTargetY());
        assertEquals(Tile.PAINT_BLACK, ((Tile[]) manager.rows.get(4))[1].state);

        manager.alignRows();
        assertFalse(manager.addRow());
        assertEquals(5, manager.rows.size());

        manager.setLooping(true);
        manager.reset();
        manager.addRow();
        assertTrue(manager.addRow());
        assertEquals(Tile.PAINT_BLACK, ((Tile[]) manager.rows.get(5))[0].state);
    }

    @Test
    public void hitBoxHoldsItsLeftAndTopEdgesOnly() {
        HitBox box = new HitBox();
        assertTrue(box.contains(10, 20, 30, 40, 10, 20));
        assertTrue(box.contains(10, 20, 30, 40, 39, 59));
        assertFalse(box.contains(10, 20, 30, 40, 40, 30));
        assertFalse(box.contains(10, 20, 30, 40, 20, 60));
        assertFalse(box.contains(10, 20, 30, 40, 9, 30));
        assertFalse(box.contains(10, 20, 30, 40, 20, 19));
    }

    @Test
    public void adLoadTaskSkipsLoadedAd() {
        int[] loads = {0};
        game.interstitialAd = new InterstitialAd(game) {
            @Override
            public void loadAd(AdRequest request) {
                loads[0]++;
                super.loadAd(request);
            }
        };
        game.interstitialAd.setAdUnitId(game.getString(R.string.ad_unit_id));
        new AdLoadTask(game).run();
        new AdLoadTask(game).run();
        assertEquals(1, loads[0]);
        assertTrue(game.interstitialAd.isLoaded());
    }
}
