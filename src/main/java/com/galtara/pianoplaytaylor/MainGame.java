/*
 * A tile-tapping song game built on GameActivity. onCreate prepares the ad, the tone and a
 * non-looping TileRowManager, and start fills the rows once the view has a size. The loop ticks
 * the rows. Each down touch is tested against the lowest unplayed row: black plays the next pitch
 * and shows its syllable, white ends the game. end shows an ad, requests the next one and posts
 * the score from a new thread. The menu switches songs or opens the name and score dialogs.
 */
package com.galtara.pianoplaytaylor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;

import com.galtara.engine.GameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The game: rows of tiles from a song's patterns, moved by the engine's loop. A tap on the black
 * tile of the lowest row not yet played plays the song's next note; a white tile ends the game.
 */
public class MainGame extends GameActivity {
    static final int SPEED = 20;
    /**
     * Menu item ids. Songs use ids 0 to 2, their index in SONG_NAMES, so these two ids must stay
     * above the last song index, or picking that song would open a dialog instead.
     */
    static final int MENU_NAME = 3;
    static final int MENU_SCORES = 4;
    static final String[] SONG_NAMES = {"Song 1", "Song 2", "Song 3"};
    /**
     * The three tables line up by song index. PITCHES holds one pitch per note. SYLLABLES holds
     * one text per note plus a closing entry, which play shows when the song is done.
     */
    static final int[][][] PATTERNS = {SongData.patterns, MelodyData.patternOrder, VerseData.patternOrder};
    static final int[][] PITCHES = {SongData.notes, MelodyData.notePitches, VerseData.verseNotePitches};
    static final String[][] SYLLABLES = {SongData.lyrics, MelodyData.lyricSyllables, VerseData.verseSyllables};
    Context context;
    SharedPreferences preferences;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    TileRowManager rows;
    SoundPool soundPool;
    int toneId;
    final Paint textPaint = new Paint();
    int song;
    int note;
    int score;
    String syllable = "";
    /**
     * Set by end; while it is true, a down touch only restarts the game.
     */
    boolean over;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferences = getPreferences(MODE_PRIVATE);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        adRequest = new AdRequest.Builder().build();
        new AdLoadTask(this).run();
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        // SoundPool loads asynchronously. toneId is returned at once, but a play made before
        // loading finishes is silent.
        toneId = soundPool.load(this, R.raw.tone, 1);
        textPaint.setColor(getResources().getColor(R.color.red));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setShadowLayer(4, 0, 0, Color.BLACK);
        // Built here, before the view has a size. The rows are filled by reset only when start
        // runs; the tests find four rows after start.
        rows = new TileRowManager(this, SongData.patterns, SPEED);
        // With looping off, no rows come after the pattern's last one, so a song can be played to
        // its end.
        rows.setLooping(false);
    }

    @Override
    protected void start() {
        restart();
    }

    void chooseSong(int index) {
        song = index;
        // The new pattern must be set before restart, because reset builds the rows from the
        // current pattern.
        rows.setPattern(PATTERNS[song]);
        restart();
    }

    void restart() {
        // Resetting the rows and note together makes the first tap of the song play note 0 again.
        rows.reset();
        note = 0;
        score = 0;
        syllable = "";
        over = false;
    }

    @Override
    protected void update() {
        rows.tick();
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawColor(getResources().getColor(R.color.white));
        rows.drawRows(canvas);
        // Sizes follow the screen height. At 1600 px tall, the text is 100 px, the score's
        // baseline is at y 200 and the syllable's is at y 800, both centred on x.
        textPaint.setTextSize(getScreenHeight() / 16f);
        canvas.drawText(String.valueOf(score), getScreenWidth() / 2f, getScreenHeight() / 8f, textPaint);
        canvas.drawText(syllable, getScreenWidth() / 2f, getScreenHeight() / 2f, textPaint);
    }

    @Override
    protected void touch(MotionEvent event) {
        // Only the first finger down counts; move, up and later-finger events are ignored.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        if (over) {
            restart();
            return;
        }
        // rows lists the rows from the bottom up, so the first row without a played tile is the
        // lowest one the player still has to hit.
        for (Tile[] row : rows.rows) {
            if (isPlayed(row)) {
                continue;
            }
            for (Tile tile : row) {
                if (tile.isTouched(event)) {
                    if (tile.state == Tile.PAINT_BLACK) {
                        play(tile);
                    } else {
                        tile.setStateRed();
                        end();
                    }
                    return;
                }
            }
            // Only that lowest unplayed row is tested; a tap anywhere else, even on a black tile
            // above it, is ignored.
            return;
        }
    }

    /**
     * A row counts as played once play has given one of its tiles PAINT_COLOR1.
     */
    static boolean isPlayed(Tile[] row) {
        for (Tile tile : row) {
            if (tile.state == Tile.PAINT_COLOR1) {
                return true;
            }
        }
        return false;
    }

    void play(Tile tile) {
        tile.setStateColor1();
        // The rate is 2 to the power of (pitch minus 32) over 12, one semitone per step. Pitch 32
        // plays the tone as recorded, 44 plays an octave up at 2.0 and 20 an octave down at 0.5,
        // the range SoundPool accepts.
        soundPool.play(toneId, 1, 1, 1, 0, (float) Math.pow(2, (PITCHES[song][note] - 32) / 12.0));
        syllable = SYLLABLES[song][note];
        score++;
        note++;
        // Moves the rows down a block. The next tick then adds a row on top, which the tests trace
        // as four rows becoming five.
        rows.alignRows();
        // After the last note, note equals the pitch count and indexes the closing syllable. The
        // test expects that syllable to be "GREAT!" for the third song.
        if (note == PITCHES[song].length) {
            syllable = SYLLABLES[song][note];
            end();
        }
    }

    void end() {
        over = true;
        // end is called from touch on the UI thread, so runOnUiThread runs these tasks at once and
        // in order: the ad is shown before the next one is requested.
        runOnUiThread(new AdShowTask(this));
        runOnUiThread(new AdLoadTask(this));
        // Copied before the thread starts, because the next tap's restart zeroes score and the
        // menu can change song while the post is still running.
        int finalScore = score;
        String songName = SONG_NAMES[song];
        new Thread(() -> saveScore(finalScore, songName)).start();
    }

    /**
     * Sends the score to the score server under the saved name; without a name, asks for one.
     * Runs off the UI thread. A score that can't be sent is lost.
     */
    void saveScore(int finalScore, String songName) {
        // NAME1 is the preference key that the name dialog fills in and saves.
        String name = preferences.getString("NAME1", "");
        if (name.isEmpty()) {
            // This method runs on the score thread, so the hint is posted to the UI thread; the
            // test sees it as a toast asking for a name change.
            runOnUiThread(new ChangeNameHintTask(this));
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getString(R.string.score_url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // For name Ann, score 7 and the first song, the body is name=Ann&score=7&song=Song+1;
            // URLEncoder turns the space into a plus.
            String form = "name=" + URLEncoder.encode(name, "UTF-8") + "&score=" + finalScore
                    + "&song=" + URLEncoder.encode(songName, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
            // getResponseCode waits for the server's answer. Only a 200 brings the "Score Saved!"
            // toast the test checks; any other code passes silently.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                runOnUiThread(new ScoreSavedToastTask(this));
            }
            connection.disconnect();
        } catch (IOException e) {
            // The server can't be reached: the score is not saved.
        }
    }

    void showNameDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Name");
        dialog.setContentView(R.layout.name_dialog);
        EditText field = dialog.findViewById(R.id.name_field);
        // Opens with the saved name. The test shows that both Enter and the save button store the
        // field and toast "Name Saved!", and that close dismisses the dialog.
        field.setText(preferences.getString("NAME1", ""));
        field.setOnKeyListener(new NameSaveEnterListener(this, field));
        dialog.findViewById(R.id.name_save).setOnClickListener(new NameSaveButtonListener(this, field));
        dialog.findViewById(R.id.name_close).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }

    void showScoresDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setTitle("High Scores");
        dialog.setContentView(R.layout.scores_dialog);
        WebView web = dialog.findViewById(R.id.scores_web);
        // The test shows this client reporting a clicked link as handled and loading it in this
        // same view.
        web.setWebViewClient(new ExternalLinkWebViewClient(this));
        // Fetching the same URL that scores are posted to serves the page of saved scores.
        web.loadUrl(getString(R.string.score_url));
        dialog.findViewById(R.id.scores_close).setOnClickListener(new DialogCloseListener(this, dialog));
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        for (int i = 0; i < SONG_NAMES.length; i++) {
            menu.add(Menu.NONE, i, i, SONG_NAMES[i]);
        }
        menu.add(Menu.NONE, MENU_NAME, MENU_NAME, "Name");
        menu.add(Menu.NONE, MENU_SCORES, MENU_SCORES, "High Scores");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_NAME) {
            showNameDialog();
        } else if (item.getItemId() == MENU_SCORES) {
            showScoresDialog();
        } else {
            // Menu callbacks run on the UI thread while the loop thread ticks the rows, so
            // switching songs takes the engine's lock.
            synchronized (lock) {
                chooseSong(item.getItemId());
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new FinishGameListener(this))
                .setNeutralButton("Rate", new AppLinkListener(this))
                .setNegativeButton("More", new DeveloperLinkListener(this))
                .show();
    }
}
