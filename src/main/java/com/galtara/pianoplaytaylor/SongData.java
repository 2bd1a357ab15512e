/*
 * Holds fixed song data as interface constants: a flat list of note numbers, a flat list of lyric
 * syllables, and a table of tile rows built from four shared rows that each have one black column.
 * Every field here is implicitly public, static and final, and the helper methods are static, so
 * all arrays are built once when the interface is first initialized. The patterns table has the
 * shape TileRowManager reads: one int per column, each being the paint index a Tile draws.
 */
package com.galtara.pianoplaytaylor;

public interface SongData {
    /**
     * The line comments only group the values for reading; the array is one flat list. The
     * trailing comma before the closing brace is legal Java and adds no element.
     */
    int[] notes = new int[]{
            39, 36, 34, 32, 36, 27,
            39, 36, 34, 32, 36,
            39, 36, 34, 32, 36, 34, 32, 27, 29, 27,
            // line 2
            39, 36, 34, 32, 36, 34, 32, 27, 29, 27,
            27, 27, 39, 36, 34, 32, 36, 27,
            39, 36, 34, 32, 36, 27,
            27, 39, 36, 34, 32, 36, 34, 32, 27, 29, 27,
            // line 3
            39, 36, 34, 32, 36, 34, 32, 27, 29, 27,
            36, 34, 32, 34, 29, 34, 36, 34, 32, 34, 29, 34,
            34, 36, 34, 32, 34, 32, 34, 36, 32, 29, 32,
            34, 34, 36, 34, 32, 32, 29, 32, 34, 34, 34,
            // line 4
            36, 32, 29, 27, 24, 22, 20, 20,
            34, 34, 34, 36, 32, 29, 27, 24, 22, 20, 20,
            34, 34, 34, 36, 32, 29, 27, 24, 22, 20,
            34, 36, 32, 34, 36, 32, 39, 41, 44,
            // line 5
            32, 34, 34, 34, 36, 32, 29, 27, 24, 22, 20, 20,
            34, 34, 34, 36, 32, 29, 27, 24, 22, 20, 20,
            34, 34, 34, 36, 32, 29, 27, 24, 22, 20,
            34, 36, 32, 34, 36, 32, 39, 41, 44,
    };

    /**
     * Syllables are split with hyphens, and repeated words carry leading or trailing spaces that
     * are part of the strings. The last entry, after the end marker, is GREAT!. Inserting or
     * removing one entry shifts the index of every later entry.
     */
    String[] lyrics = new String[]{
            "I", "STAY", "OUT", "TOO", "LATE", "GOT", "NOTH-", "ING", "IN", "MY", "BRAIN", "THAT'S", "WHAT", "PEO-", "PLE", "SA-", "A-", "-AY", "MMM-", "HM-", "MM",
            // line 2
            "THAT'S", "WHAT", "PEO-", "PLE", "SA-", "A-", "-AY", "MMM-", "HM-", "MM", "I", "GO", "ON", "TOO", "MA-", "NY", "DATES", "BUT", "I", "CAN'T", "MAKE", "'EM", "STAY", "AT", "LEAST", "THAT'S", "WHAT", "PEO-", "PLE", "SA-", "A-", "-AY", "MMM-", "HM-", "MM",
            // line 3
            "THAT'S", "WHAT", "PEO-", "PLE", "SA-", "A-", "-AY", "MMM-", "HM-", "MM", "BUT", "I", "KEEP", "CRUIS-", "ING", "CAN'T", "STOP", "WON'T", "STOP", "MO-", "VING", "IT'S", "LIKE", "I", "GOT", "THIS", "MU-", "SIC", "IN", "MY", "MIND", "SAY-", "ING", "IT'S", "GON-", "NA", "BE", "AL-", "RIGHT",
            // line 4
            "CAUSE", "THE", "PLAY-", "ERS", "GON-", "NA", "PLAY", "  PLAY", "PLAY  ", "  PLAY", "PLAY  ", "AND", "THE", "HA-", "TERS", "GON-", "NA", "HATE", "  HATE", "HATE  ", "  HATE", "HATE  ", "BA-", "BY", "I'M", "JUST", "GON-", "NA", "SHAKE", "  SHAKE", "SHAKE  ", "  SHAKE", "SHAKE  ", "I", "SHAKE", "IT", "OFF", "SHAKE", "IT", "OFF", "OOH", "OH", "OOH", "HEART-", "BREAK-", "ERS", "GON-", "NA", "BREAK", "  BREAK", "BREAK  ", "  BREAK", "BREAK  ", "AND", "THE", "FA-", "KERS", "GON-", "NA", "FAKE", "  FAKE", "FAKE  ", "  FAKE", "FAKE  ", "BA-", "BY", "I'M", "JUST", "GON-", "NA", "SHAKE", "  SHAKE", "SHAKE  ", "  SHAKE", "SHAKE  ", "I", "SHAKE", "IT", "OFF", "SHAKE", "IT", "OFF", "OOH", "OH", "OOH",
            // end
            "GREAT!"
    };

    // Each row has one black tile (paint 0, the array default); the other columns are white.

    static int[] createBlackColumn0() {
        // new int[4] starts as all zeros, so slot 0 stays PAINT_BLACK without being set. The
        // length 4 is the number of columns each pattern row offers.
        int[] arr = new int[4];
        // Reading Tile.PAINT_WHITE triggers Tile's class initialization if needed and copies its
        // current value, 1. A later change to that field does not alter these arrays.
        arr[1] = Tile.PAINT_WHITE;
        arr[2] = Tile.PAINT_WHITE;
        arr[3] = Tile.PAINT_WHITE;
        return arr;
    }

    /**
     * Each blackColumn field is one array built once. Every patterns entry that names it points to
     * that same object, so writing into it would change every row that shares it.
     */
    int[] blackColumn0 = createBlackColumn0();


    static int[] createBlackColumn1() {
        // Same layout as column 0, but the untouched zero is slot 1, so the black tile sits in the
        // second column.
        int[] arr = new int[4];
        arr[0] = Tile.PAINT_WHITE;
        arr[2] = Tile.PAINT_WHITE;
        arr[3] = Tile.PAINT_WHITE;
        return arr;
    }

    int[] blackColumn1 = createBlackColumn1();


    static int[] createBlackColumn2() {
        // Slot 2 is left at zero, putting the black tile in the third column.
        int[] arr = new int[4];
        arr[0] = Tile.PAINT_WHITE;
        arr[1] = Tile.PAINT_WHITE;
        arr[3] = Tile.PAINT_WHITE;
        return arr;
    }

    int[] blackColumn2 = createBlackColumn2();


    static int[] createBlackColumn3() {
        // Slot 3 keeps the default zero, so the black tile is in the last column.
        int[] arr = new int[4];
        arr[0] = Tile.PAINT_WHITE;
        arr[1] = Tile.PAINT_WHITE;
        arr[2] = Tile.PAINT_WHITE;
        return arr;
    }

    int[] blackColumn3 = createBlackColumn3();


    /**
     * This declaration must stay below the four blackColumn fields, because Java rejects an
     * interface field initializer that refers by simple name to a field declared later. Each entry
     * chooses the black column for one row. For example, the first entry, blackColumn3, gives
     * paints {1,1,1,0}, and TileRowManager draws column 3 furthest right.
     */
    int[][] patterns = new int[][]{
            blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn0, blackColumn3, blackColumn2, blackColumn1, blackColumn0,
            blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn1,
            blackColumn0, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn1,
            blackColumn0, blackColumn1, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn0, blackColumn3,
            blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn0, blackColumn0, blackColumn3, blackColumn2, blackColumn1, blackColumn0,
            blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn1, blackColumn0, blackColumn3, blackColumn2, blackColumn1, blackColumn0,
            blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn1, blackColumn0, blackColumn3, blackColumn2, blackColumn1, blackColumn2,
            blackColumn0, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn2, blackColumn0, blackColumn2, blackColumn2, blackColumn3,
            blackColumn2, blackColumn1, blackColumn2, blackColumn1, blackColumn2, blackColumn3, blackColumn1, blackColumn0, blackColumn1, blackColumn2,
            blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn1, blackColumn0, blackColumn1, blackColumn2, blackColumn2, blackColumn2,
            blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn0, blackColumn2, blackColumn2,
            blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn0, blackColumn2,
            blackColumn2, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn1,
            blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn2, blackColumn3, blackColumn1, blackColumn2,
            blackColumn2, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn0,
            blackColumn2, blackColumn2, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn0,
            blackColumn0, blackColumn2, blackColumn2, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1,
            blackColumn0, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn2, blackColumn3
    };
}
