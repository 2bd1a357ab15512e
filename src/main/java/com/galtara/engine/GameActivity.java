/*
 * Runs a game inside an Android activity. onCreate puts a private SurfaceView subclass on screen,
 * onResume starts a thread that repeats update then draw, and onPause stops that thread and waits
 * for it. The view calls start once, when it first gets a nonzero size, and passes every touch to
 * touch. The UI thread and the loop thread reach these hooks only through the shared lock, so a
 * subclass can keep its game state in plain fields.
 */
package com.galtara.engine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * An activity that fills its window with a game view and runs a loop thread, from resume to
 * pause, calling update and draw about 60 times a second. Touches on the view reach touch in the
 * view's coordinates; a touch and an update never run at the same time.
 */
public abstract class GameActivity extends Activity {
    /**
     * Integer division gives 16 ms, so the loop runs at most about 62 frames a second.
     */
    private static final long FRAME_MILLIS = 1000 / 60;
    public boolean debugMode = false;
    protected SurfaceView gameView;
    /** Held by each update and each touch. */
    protected final Object lock = new Object();
    /**
     * Volatile so that the loop thread sees the false written by onPause and leaves its while
     * loop.
     */
    private volatile boolean running;
    private Thread loop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameView = new GameView(this);
        setContentView(gameView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        running = true;
        loop = new Thread(this::runLoop, "game-loop");
        loop.start();
    }

    @Override
    protected void onPause() {
        // Clearing the flag lets the loop finish its current frame and exit, and join then waits
        // for it. No update or draw runs after onPause returns, and the next onResume starts a
        // fresh thread.
        running = false;
        try {
            loop.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.onPause();
    }

    private void runLoop() {
        SurfaceHolder holder = gameView.getHolder();
        while (running) {
            long start = System.currentTimeMillis();
            synchronized (lock) {
                update();
            }
            // lockCanvas gives null while the surface is not ready; that frame still updates but
            // skips draw.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                // The lock is taken again for draw rather than held across lockCanvas, so a touch
                // can run between a frame's update and its draw.
                synchronized (lock) {
                    draw(canvas);
                }
                holder.unlockCanvasAndPost(canvas);
            }
            // Sleeps what is left of the 16 ms. A frame taking 10 ms sleeps 6 ms, and one taking
            // 20 ms does not sleep at all.
            long rest = FRAME_MILLIS - (System.currentTimeMillis() - start);
            if (rest > 0) {
                try {
                    Thread.sleep(rest);
                } catch (InterruptedException e) {
                    // An interrupt ends this thread for good, and onPause's join then returns.
                    return;
                }
            }
        }
    }

    /**
     * Both sizes are 0 until the view has been laid out, which is why start waits for
     * onSizeChanged.
     */
    public int getScreenWidth() {
        return gameView.getWidth();
    }

    public int getScreenHeight() {
        return gameView.getHeight();
    }

    /** Called once, under the lock, when the game view first has its size. */
    protected abstract void start();

    protected abstract void update();

    protected abstract void draw(Canvas canvas);

    protected abstract void touch(MotionEvent event);

    private class GameView extends SurfaceView {
        private boolean started;

        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            synchronized (lock) {
                // started limits start to one call per view, even when the size changes later. A
                // zero size, as before layout, never triggers it.
                if (!started && w > 0 && h > 0) {
                    started = true;
                    start();
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            synchronized (lock) {
                touch(event);
            }
            // Returning true for every event keeps the rest of each gesture coming to this view,
            // so touch also receives the move and up events.
            return true;
        }
    }
}
