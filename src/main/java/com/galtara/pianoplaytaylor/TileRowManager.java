/*
 * Builds and scrolls the board as a list of tile rows. Each row holds blocks_per_row tiles whose
 * paints come from one row of the pattern table. The rows list is ordered oldest first, so index 0
 * is the lowest row on screen and the last entry is the highest. reset seeds four rows. tick
 * updates every tile, adds a row above once the top row targets lower than one block above the
 * screen, and drops the bottom row once it sits more than one block below the screen. alignRows
 * and shiftRows move every target down or up by one block.
 */
package com.galtara.pianoplaytaylor;

import android.graphics.Canvas;

import com.galtara.engine.GameActivity;

import java.util.ArrayList;

public class TileRowManager {
    /* Each row is an array of tiles, one per column from left to right.
     * The value for each slot of a pattern row is the integer for the paint that will be drawn there
     */
    GameActivity game;
    int[][] pattern;
    ArrayList<Tile[]> rows = new ArrayList<>();
    /**
     * Index of the next pattern row to use. It wraps to 0 when looping is on.
     */
    int rowIndex = 0;
    boolean looping = true;
    /**
     * Step size in pixels handed to each tile. shiftRows uses twice this value.
     */
    int speed = 0;

    public TileRowManager(GameActivity inGame, int[][] pattern_, int speed_) {
        game = inGame;
        pattern = pattern_;
        speed = speed_;
    }

    public void alignRows() {
        for (int j = 0; j < rows.size(); j++) {
            for (int i = 0; i < game.getResources().getInteger(R.integer.blocks_per_row); i++) {
                // Targets move from the current target, not the current position, so repeated
                // calls stack even while tiles are still moving.
                rows.get(j)[i].setTarget(rows.get(j)[i].targetY + rows.get(j)[i].getBlockHeight(), speed);
            }
        }
    }

    public void drawRows(Canvas c) {
        for (int j = 0; j < rows.size(); j++) {
            for (int i = 0; i < game.getResources().getInteger(R.integer.blocks_per_row); i++) {
                rows.get(j)[i].draw(c);
            }
        }
    }

    public void setLooping(boolean l) {
        looping = l;
    }

    public void setPattern(int[][] mask) {
        pattern = mask;
    }

    public void shiftRows() {
        for (int j = 0; j < rows.size(); j++) {
            for (int i = 0; i < game.getResources().getInteger(R.integer.blocks_per_row); i++) {
                rows.get(j)[i].setTarget(rows.get(j)[i].targetY - rows.get(j)[i].getBlockHeight(), speed * 2);
            }
        }
    }

    public boolean addRow() {
        // Once the pattern is used up without looping, no row is added and false is returned, but
        // rowIndex keeps growing.
        if (rowIndex < pattern.length) {
            // pattern[rowIndex] must hold at least blocks_per_row entries, or indexing it throws.
            Tile[] row = new Tile[game.getResources().getInteger(R.integer.blocks_per_row)];
            for (int i = 0; i < game.getResources().getInteger(R.integer.blocks_per_row); i++) {
                // A new row starts one block above the newest row's current Y and aims one block
                // above that row's target, so the two keep the same gap while both move. With no
                // rows, both reference points are 0.
                row[i] = new Tile((game.getScreenWidth() / game.getResources().getInteger(R.integer.blocks_per_row)) * i, getLastRowBottom() - (game.getScreenHeight() / game.getResources().getInteger(R.integer.blocks_per_row)), game, pattern[rowIndex][i]);
                row[i].setTarget(getLastRowTargetY() - (game.getScreenHeight() / game.getResources().getInteger(R.integer.blocks_per_row)), speed);
            }
            rows.add(row);
        }
        rowIndex++;
        if (rowIndex >= pattern.length) {
            if (looping) {
                rowIndex = 0;
            } else {
                return false;
            }
        }
        return true;
    }


    public void tick() {
        for (int j = 0; j < rows.size(); j++) {
            for (int i = 0; i < game.getResources().getInteger(R.integer.blocks_per_row); i++) {
                rows.get(j)[i].update();
            }
        }
        if (getLastRowTargetY() > -(game.getScreenHeight() / game.getResources().getInteger(R.integer.blocks_per_row))) {
            addRow();
        }
        // At most one row is added and one removed per tick.
        if (getFirstRowY() > (game.getScreenHeight() + (game.getScreenHeight() / game.getResources().getInteger(R.integer.blocks_per_row)))) {
            rows.remove(0);
        }
    }

    public int getLastRowBottom() {
        // The first tile stands in for the whole row, since all tiles in a row share the same Y.
        return (int) (rows.size() == 0 ? 0 : rows.get(rows.size() - 1)[0].positionY);
    }

    public int getFirstRowY() {
        return (int) (rows.size() == 0 ? 0 : rows.get(0)[0].positionY);
    }

    public int getLastRowTargetY() {
        return rows.size() == 0 ? 0 : rows.get(rows.size() - 1)[0].targetY;
    }

    public void reset() {
        rowIndex = 0;
        rows.clear();
        addRow();
        addRow();
        addRow();
        addRow();
        // With block height h, the four addRow calls place rows at -h, -2h, -3h and -4h. Adding 3h
        // moves them to 2h, h, 0 and -h, and setPositionY sets each target to match, so they start
        // at rest.
        for (int j = 0; j < rows.size(); j++) {
            for (int i = 0; i < game.getResources().getInteger(R.integer.blocks_per_row); i++) {
                rows.get(j)[i].setPositionY(rows.get(j)[i].positionY + ((game.getScreenHeight() / game.getResources().getInteger(R.integer.blocks_per_row)) * 3));
            }
        }
    }
}
