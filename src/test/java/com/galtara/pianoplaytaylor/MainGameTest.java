/*
 * Drives MainGame under Robolectric. Each test builds and resumes the activity, so start has
 * filled the rows and the engine's loop is running; most tests then stop the loop and call update
 * themselves. Taps go through the real game view as synthetic down events. Sounds, ads, toasts,
 * dialogs and intents are read back from Robolectric shadows, the counting ad and a local score
 * server on the port of score_url. The last tests check Tile, TileRowManager, HitBox and
 * AdLoadTask on their own.
 */
package com.galtara.pianoplaytaylor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.galtara.engine.HitBox;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import scoreserver.ScoreServer;

/** The game's jobs, each from its start in MainGame, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
    ActivityController<MainGame> controller;
    MainGame game;
    /**
     * Set by pauseLoop so that stopGame does not pause the activity a second time.
     */
    boolean paused;

    @Before
    public void startGame() {
        // setup runs create, start and resume and makes the activity visible, so the game view
        // gets a size and start has run before any test body.
        controller = Robolectric.buildActivity(MainGame.class).setup();
        game = controller.get();
    }

    @After
    public void stopGame() {
        if (!paused) {
            controller.pause();
        }
        controller.stop().destroy();
    }

    /** Stops the engine's loop, so that the test runs update itself between taps. */
    void pauseLoop() {
        // onPause clears the run flag and joins the loop thread. After that only the test's own
        // update calls move tiles, while touches still reach the game.
        controller.pause();
        paused = true;
    }

    void settle() {
        // The tests count on thirty ticks being enough for tiles to reach their targets and for
        // new rows to be added.
        for (int i = 0; i < 30; i++) {
            game.update();
        }
    }

    /** The tile of the given state in the lowest row not yet played. */
    Tile next(int state) {
        // Searches the rows without a played tile, from row 0, the lowest, upward, and returns the
        // first tile in the given state; null when there is none.
        for (Tile[] row : game.rows.rows) {
            if (!MainGame.isPlayed(row)) {
                for (Tile tile : row) {
                    if (tile.state == state) {
                        return tile;
                    }
                }
            }
        }
        return null;
    }

    void tap(Tile tile) {
        float x = tile.positionX + tile.getBlockWidth() / 2f;
        float y = tile.positionY + tile.getBlockHeight() / 2f;
        // A down event at the tile's centre, dispatched to the content view's first child. That
        // child is the GameView set in onCreate, so the event reaches touch through onTouchEvent
        // and the lock, like a real tap.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(down);
        down.recycle();
        // Settling after every tap puts the rows moved by alignRows in place before the next
        // lookup.
        settle();
    }

    List<ShadowSoundPool.Playback> playbacks() {
        // The shadow records every play of the tone, in order, with its rate.
        return shadowOf(game.soundPool).getResourcePlaybacks(R.raw.tone);
    }

    static float rate(int pitch) {
        // Same formula as MainGame.play, so expected rates match to float precision; for example,
        // pitch 44 gives 2.0.
        return (float) Math.pow(2, (pitch - 32) / 12.0);
    }

    int[] countAdShows() {
        int[] shows = {0};
        // Swaps in a counting ad that starts unloaded. The one-element array lets the anonymous
        // class change a count the test can read.
        game.interstitialAd = new InterstitialAd(game) {
            @Override
            public void show() {
                shows[0]++;
                super.show();
            }
        };
        return shows;
    }

    Tile[] row(int index) {
        return game.rows.rows.get(index);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsFirstSongAndLoopMovesTiles() throws Exception {
        int block = row(0)[0].getBlockHeight();
        assertEquals(4, game.rows.rows.size());
        for (int j = 0; j < 4; j++) {
            int black = 0, white = 0;
            for (int i = 0; i < 4; i++) {
                assertEquals(SongData.patterns[j][i], row(j)[i].state);
                black += row(j)[i].state == Tile.PAINT_BLACK ? 1 : 0;
                white += row(j)[i].state == Tile.PAINT_WHITE ? 1 : 0;
                // Rows stack upward one block at a time: row 0 at y 2*block, row 1 at block, row 2
                // at 0 and row 3 at -block, above the screen.
                assertEquals((2 - j) * block, (int) row(j)[i].positionY);
            }
            assertEquals(1, black);
            assertEquals(3, white);
        }
        assertTrue(3 * block <= game.getScreenHeight());
        Bitmap screen = Bitmap.createBitmap(game.getScreenWidth(), game.getScreenHeight(), Bitmap.Config.ARGB_8888);
        game.draw(new Canvas(screen));
        for (int i = 0; i < 4; i++) {
            int color = SongData.patterns[0][i] == Tile.PAINT_BLACK ? R.color.black : R.color.white;
            // Samples 5 px inside the top left of each tile in the lowest row, which draw must
            // fill black or white to match the pattern.
            assertEquals(game.getResources().getColor(color), screen.getPixel(i * row(0)[0].getBlockWidth() + 5, 2 * block + 5));
        }

        Tile lowest = row(0)[0];
        // The loop still runs in this test, so the tile reaches 3*block in steps of 4 only if the
        // engine's thread keeps calling update; the wait gives up after 5 s.
        lowest.setTarget(3 * block, 4);
        long end = System.currentTimeMillis() + 5000;
        while (lowest.positionY != 3 * block && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(3 * block, (int) lowest.positionY);
    }

    @Test
    public void blackTapPlaysNextNoteAndMovesRowsDown() {
        pauseLoop();
        Tile black = next(Tile.PAINT_BLACK);
        int block = black.getBlockHeight();
        tap(black);
        // The tapped tile is marked played, and exactly one note sounds at the song's first pitch.
        assertEquals(Tile.PAINT_COLOR1, black.state);
        assertEquals(1, playbacks().size());
        assertEquals(rate(SongData.notes[0]), playbacks().get(0).rate, 1e-6);
        assertEquals(SongData.lyrics[0], game.syllable);
        assertEquals(1, game.score);
        // alignRows moved the rows down a block, and the following ticks added a fifth row aimed
        // at -block, above the screen.
        assertEquals(3 * block, (int) black.positionY);
        assertEquals(5, game.rows.rows.size());
        assertEquals(-block, game.rows.getLastRowTargetY());

        // The next black tile is in the row that has just become the lowest unplayed one.
        tap(next(Tile.PAINT_BLACK));
        assertEquals(rate(SongData.notes[1]), playbacks().get(1).rate, 1e-6);
        assertEquals(SongData.lyrics[1], game.syllable);
        assertEquals(2, game.score);
    }

    @Test
    public void tapOnRowAboveLowestUnplayedDoesNothing() {
        pauseLoop();
        Tile aboveBlack = null;
        // Row 1 lies above the lowest unplayed row, so touch never tests its black tile.
        for (Tile tile : game.rows.rows.get(1)) {
            if (tile.state == Tile.PAINT_BLACK) {
                aboveBlack = tile;
            }
        }
        tap(aboveBlack);
        assertEquals(Tile.PAINT_BLACK, aboveBlack.state);
        assertEquals(0, game.score);
        assertTrue(playbacks().isEmpty());
    }

    @Test
    public void whiteTapEndsInRedShowsAdAndNextTapRestarts() {
        pauseLoop();
        int[] shows = countAdShows();
        // One note is played first, so the ended game has a score of 1 and a played row below the
        // white tile.
        tap(next(Tile.PAINT_BLACK));
        Tile white = next(Tile.PAINT_WHITE);
        tap(white);
        assertEquals(Tile.PAINT_RED, white.state);
        assertTrue(game.over);
        // end showed the ad once, and the load that follows leaves a new ad ready.
        assertEquals(1, shows[0]);
        assertTrue(game.interstitialAd.isLoaded());
        assertTrue(white.positionY + white.getBlockHeight() <= game.getScreenHeight());

        // While the game is over, any down tap restarts it, even one on a white tile: no note
        // sounds, the score is 0 and the first song's opening rows are back.
        tap(next(Tile.PAINT_WHITE));
        assertEquals(1, playbacks().size());
        assertFalse(game.over);
        assertEquals(0, game.score);
        assertEquals(4, game.rows.rows.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(SongData.patterns[0][i], game.rows.rows.get(0)[i].state);
        }
    }

    @Test
    public void shortestSongPlayedThroughEndsWithGreat() {
        pauseLoop();
        // Menu id 2 picks the third song, the shortest.
        shadowOf(game).clickMenuItem(2);
        int[] shows = countAdShows();
        for (int i = 0; i < VerseData.verseNotePitches.length; i++) {
            tap(next(Tile.PAINT_BLACK));
            assertEquals(rate(VerseData.verseNotePitches[i]), playbacks().get(i).rate, 1e-6);
        }
        // After the last note, play shows the closing syllable and ends the game without a white
        // tap.
        assertEquals("GREAT!", game.syllable);
        assertEquals(VerseData.verseNotePitches.length, game.score);
        assertTrue(game.over);
        assertEquals(1, shows[0]);
        assertTrue(game.interstitialAd.isLoaded());
        // With looping off, no rows follow the song's last one, so no unplayed black tile is left.
        assertEquals(null, next(Tile.PAINT_BLACK));
    }

    @Test
    public void eachSongCanBeChosenFromTheMenu() {
        pauseLoop();
        int[][][] patterns = {SongData.patterns, MelodyData.patternOrder, VerseData.patternOrder};
        int[][] pitches = {SongData.notes, MelodyData.notePitches, VerseData.verseNotePitches};
        String[][] syllables = {SongData.lyrics, MelodyData.lyricSyllables, VerseData.verseSyllables};
        // Going from song 2 down to 0 makes every pick a change of song. The tap before each pick
        // gives a nonzero score that choosing a song must clear.
        for (int song = 2; song >= 0; song--) {
            tap(next(Tile.PAINT_BLACK));
            shadowOf(game).clickMenuItem(song);
            assertEquals(0, game.score);
            for (int j = 0; j < 4; j++) {
                for (int i = 0; i < 4; i++) {
                    assertEquals(patterns[song][j][i], game.rows.rows.get(j)[i].state);
                }
            }
            tap(next(Tile.PAINT_BLACK));
            assertEquals(rate(pitches[song][0]), playbacks().get(playbacks().size() - 1).rate, 1e-6);
            assertEquals(syllables[song][0], game.syllable);
        }
    }

    @Test
    public void nameDialogSavesByButtonAndByEnterAndCloses() {
        game.preferences.edit().putString("NAME1", "Bob").commit();
        shadowOf(game).clickMenuItem(MainGame.MENU_NAME);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.name_field);
        assertEquals("Bob", field.getText().toString());

        field.setText("Ann");
        dialog.findViewById(R.id.name_save).performClick();
        assertEquals("Ann", game.preferences.getString("NAME1", ""));
        assertEquals("Name Saved!", ShadowToast.getTextOfLatestToast());

        // Cleared so that the Enter path has to produce its own toast.
        ShadowToast.reset();
        field.setText("Cy");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("Cy", game.preferences.getString("NAME1", ""));
        assertEquals("Name Saved!", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.name_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Ends a game with one note played, then waits for the toast that the score thread posts. */
    String endGameAndWaitForToast() throws InterruptedException {
        pauseLoop();
        tap(next(Tile.PAINT_BLACK));
        tap(next(Tile.PAINT_WHITE));
        long end = System.currentTimeMillis() + 5000;
        // The score thread's toast is posted to the main looper, and Robolectric runs posted work
        // only when that looper is idled. The wait therefore idles it every 10 ms, for up to 5 s.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    String scorePage() throws Exception {
        try (InputStream in = new URL(game.getString(R.string.score_url)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    HttpServer startScoreServer() throws Exception {
        // Starts the local score server on the port of the URL the game posts to.
        return ScoreServer.start(Uri.parse(game.getString(R.string.score_url)).getPort());
    }

    @Test
    public void gameEndSendsNamedScoreToServer() throws Exception {
        HttpServer server = startScoreServer();
        try {
            game.preferences.edit().putString("NAME1", "Ann").commit();
            assertEquals("Score Saved!", endGameAndWaitForToast());
            assertTrue(scorePage().contains("<tr><td>Ann</td><td>1</td><td>Song 1</td></tr>"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void gameEndWithoutNameAsksForOneAndSendsNothing() throws Exception {
        HttpServer server = startScoreServer();
        try {
            assertEquals("Change name to save score!", endGameAndWaitForToast());
            // Data rows use td cells and the header uses th, so a page with no td means no score
            // was posted.
            assertFalse(scorePage().contains("<td>"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void scoresDialogShowsServerPageKeepsLinksAndCloses() {
        shadowOf(game).clickMenuItem(MainGame.MENU_SCORES);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.scores_web);
        assertEquals(game.getString(R.string.score_url), shadowOf(web).getLastLoadedUrl());

        String link = "http://127.0.0.1:1/other";
        // The web client reports the link as handled, and the link ends up loaded in the same web
        // view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        dialog.findViewById(R.id.scores_close).performClick();
        assertFalse(dialog.isShowing());
    }

    AlertDialog pressBack() {
        game.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper is
        // idled for the listener to run.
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
        // Rate and More leave the game running; only Exit finishes it.
        assertFalse(game.isFinishing());

        click(pressBack(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void tileEasesByStepThenSnapsToTarget() {
        Tile tile = new Tile(0, 0, game, Tile.PAINT_BLACK);
        tile.setTarget(100, 30);
        tile.update();
        // With a step of 30 toward 100 from 0, the tile goes to 30, then 60, and the third update
        // lands on 100 rather than 90.
        assertEquals(30f, tile.positionY, 0);
        tile.update();
        assertEquals(60f, tile.positionY, 0);
        tile.update();
        assertEquals(100f, tile.positionY, 0);

        // From 5 px past the target, a step of 8 lands on 100 at once instead of moving to 97.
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
        int block = manager.rows.get(0)[0].getBlockHeight();
        assertEquals(4, manager.rows.size());
        // reset builds the first four pattern rows, the lowest at y 2*block and the topmost aimed
        // at -block.
        assertEquals(2 * block, manager.getFirstRowY());
        assertEquals(-block, manager.getLastRowTargetY());

        // A tick without alignRows adds no row.
        manager.tick();
        assertEquals(4, manager.rows.size());

        manager.alignRows();
        manager.tick();
        // After alignRows, the tick leaves the first row at 3*block and adds pattern row 4, black
        // in column 1, aimed at -block again.
        assertEquals(3 * block, manager.getFirstRowY());
        assertEquals(5, manager.rows.size());
        assertEquals(-block, manager.getLastRowTargetY());
        assertEquals(Tile.PAINT_BLACK, manager.rows.get(4)[1].state);

        manager.alignRows();
        // With looping off and all five pattern rows used, addRow adds nothing and returns false.
        assertFalse(manager.addRow());
        assertEquals(5, manager.rows.size());

        manager.setLooping(true);
        manager.reset();
        manager.addRow();
        // With looping on, the sixth row wraps around to pattern row 0, black in column 0.
        assertTrue(manager.addRow());
        assertEquals(Tile.PAINT_BLACK, manager.rows.get(5)[0].state);
    }

    @Test
    public void hitBoxHoldsItsLeftAndTopEdgesOnly() {
        HitBox box = new HitBox();
        // The box spans x 10 to 39 and y 20 to 59. Points (10, 20) and (39, 59) are in, while x
        // 40, y 60, x 9 and y 19 are out.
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
        // The second run finds the ad loaded and skips loadAd, so the count stays at 1.
        new AdLoadTask(game).run();
        new AdLoadTask(game).run();
        assertEquals(1, loads[0]);
        assertTrue(game.interstitialAd.isLoaded());
    }
}
