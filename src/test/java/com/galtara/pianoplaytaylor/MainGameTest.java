package com.galtara.pianoplaytaylor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game's jobs, each from its start in MainGame. */
@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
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

    Tile[] row(int index) {
        return (Tile[]) game.rows.rows.get(index);
    }

    @Test
    public void startShowsFirstSongAndLoopMovesTiles() throws Exception {
        int block = row(0)[0].getBlockHeight();
        assertEquals(4, game.rows.rows.size());
        for (int j = 0; j < 4; j++) {
            int black = 0, white = 0;
            for (int i = 0; i < 4; i++) {
                assertEquals(SongData.patterns[j][i], row(j)[i].state);
                black += row(j)[i].state == Tile.PAINT_BLACK ? 1 : 0;
                white += row(j)[i].state == Tile.PAINT_WHITE ? 1 : 0;
                assertEquals((2 - j) * block, (int) row(j)[i].positionY);
            }
            assertEquals(1, black);
            assertEquals(3, white);
        }
        assertTrue(3 * block <= game.getScreenHeight());

        Tile lowest = row(0)[0];
        lowest.setTarget(3 * block, 4);
        long end = System.currentTimeMillis() + 5000;
        while (lowest.positionY != 3 * block && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(3 * block, (int) lowest.positionY);
    }

    AlertDialog pressBack() {
        game.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOpensExitDialogWithRateMoreAndExit() {
        click(pressBack(), DialogInterface.BUTTON_NEUTRAL);
        Intent rate = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(game.getString(R.string.link_app), rate.getDataString());

        click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
        Intent more = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(game.getString(R.string.link_dev), more.getDataString());
        assertTrue(!game.isFinishing());

        click(pressBack(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }
}
