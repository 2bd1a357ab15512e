/*
 * Models one rectangular board tile. It keeps a position, a velocity and an acceleration, and it
 * eases its vertical position toward a target Y by a fixed step on each update. Its state selects
 * one of four paints built from color resources. Its size is the screen width and height each
 * divided by the blocks_per_row resource. TileRowManager sets targets with setTarget, then calls
 * update and draw on every tile, while isTouched tests a touch point against the tile's current
 * rectangle.
 */
package com.galtara.pianoplaytaylor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.galtara.engine.GameActivity;
import com.galtara.engine.HitBox;

public class Tile {
    public float velocityX = 0;
    public float velocityY = 0;
    public float accelerationX = 0;
    public float accelerationY = 0;
    public float positionX;
    public float positionY;
    GameActivity game;
    HitBox hitTester = new HitBox();
    /**
     * These paint constants serve both as indexes into paints and as the values state takes.
     */
    static int PAINT_BLACK = 0;
    static int PAINT_WHITE = 1;
    static int PAINT_RED = 2;
    static int PAINT_COLOR1 = 3;
    public int state = 0;
    /**
     * The Y the tile eases toward. It is stored as an int, so the constructor and setPositionY
     * drop any fraction.
     */
    int targetY;
    Paint[] paints = new Paint[4];
    boolean active = false;
    /**
     * Pixels moved toward targetY per update. It stays 0 until setTarget runs, so before then the
     * tile does not ease.
     */
    int step;

    public Tile(float posX, float posY, GameActivity inGame, int state) {
        game = inGame;
        positionX = posX;
        positionY = posY;
        targetY = (int) posY;
        this.state = state;

        paints[PAINT_BLACK] = new Paint();
        paints[PAINT_BLACK].setColor(game.getResources().getColor(R.color.black));

        paints[PAINT_WHITE] = new Paint();
        paints[PAINT_WHITE].setColor(game.getResources().getColor(R.color.white));

        paints[PAINT_RED] = new Paint();
        paints[PAINT_RED].setColor(game.getResources().getColor(R.color.red));

        paints[PAINT_COLOR1] = new Paint();
        paints[PAINT_COLOR1].setColor(game.getResources().getColor(R.color.color1));

    }

    public void update() {
        positionX += velocityX;
        positionY += velocityY;
        velocityX += accelerationX;
        velocityY += accelerationY;


        // Example: position 100, target 40, step 25. Updates give 75, then 50; 50 is within 25 of
        // 40, so it snaps to 40.
        if (positionY > targetY) {
            positionY -= step;
        } else if (positionY < targetY) {
            positionY += step;
        }

        // The snap keeps the tile from overshooting and bouncing around the target when the gap is
        // not a multiple of step.
        if (Math.abs(positionY - targetY) <= step) {
            positionY = targetY;
        }
    }


    public void setPositionY(float y) {
        positionY = y;
        targetY = (int) y;
    }

    public void setTarget(int y, int stepSize) {
        active = true;
        step = stepSize;
        targetY = y;
    }

    public void draw(Canvas canvas) {
        for (int i = 0; i < paints.length; i++) {
            // Only the paint whose index equals state is drawn, so a state outside 0..3 draws
            // nothing.
            if (i == state) {
                canvas.drawRect(positionX, positionY, positionX + getBlockWidth(), positionY + getBlockHeight(), paints[i]);
            }
        }
        if (game.debugMode) {
            hitTester.draw(canvas);
        }

    }

    public boolean isTouched(MotionEvent event) {
        // Position and touch coordinates are truncated to int before the containment test.
        return hitTester.contains((int) positionX, (int) positionY, getBlockWidth(), getBlockHeight(), (int) event.getX(), (int) event.getY());
    }

    /**
     * The integer division truncates to whole pixels.
     */
    public int getBlockHeight() {
        // Example: a screen 1920 high with 4 blocks per row gives 480. A height of 1922 also gives
        // 480, so up to 3 pixels stay uncovered.
        return game.getScreenHeight() / game.getResources().getInteger(R.integer.blocks_per_row);
    }

    public int getBlockWidth() {
        return game.getScreenWidth() / game.getResources().getInteger(R.integer.blocks_per_row);
    }

    public void setStateColor1() {
        state = PAINT_COLOR1;
    }

    public void setStateRed() {
        state = PAINT_RED;
    }

}
