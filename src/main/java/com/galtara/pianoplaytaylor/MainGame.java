package com.galtara.pianoplaytaylor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;

import com.galtara.engine.GameActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The game: rows of tiles from a song's patterns, moved by the engine's loop.
 */
public class MainGame extends GameActivity {
    static final int SPEED = 20;
    Context context;
    SharedPreferences preferences;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    TileRowManager rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        preferences = getPreferences(MODE_PRIVATE);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        adRequest = new AdRequest.Builder().build();
        new AdLoadTask(this).run();
        rows = new TileRowManager(this, SongData.patterns, SPEED);
    }

    @Override
    protected void start() {
        rows.reset();
    }

    @Override
    protected void update() {
        rows.tick();
    }

    @Override
    protected void draw(Canvas canvas) {
        canvas.drawColor(getResources().getColor(R.color.white));
        rows.drawRows(canvas);
    }

    @Override
    protected void touch(MotionEvent event) {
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
