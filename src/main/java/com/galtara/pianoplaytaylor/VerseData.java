package com.galtara.pianoplaytaylor;

/**
 * VerseData holds the note pitches, lyric syllables and tile patterns of the verse.
 */
public interface VerseData {

    // Rows of four tiles, each with one black tile (0) and three white (1).
    int[] blackColumn2 = {1, 1, 0, 1};
    /**
     * These hold the same values as the patterns in MelodyData but are separate array objects, so
     * changing one set leaves the other untouched. The black tile is at index 2 in blackColumn2
     * and at index 0 here.
     */
    int[] blackColumn0 = {0, 1, 1, 1};
    /**
     * Black tile at index 1. The contents stay writable despite the implicit final, and every
     * patternOrder entry naming this array sees any change.
     */
    int[] blackColumn1 = {1, 0, 1, 1};
    /**
     * Black tile at index 3. Keep these declared above patternOrder, which refers to them by simple
     * name in its initializer.
     */
    int[] blackColumn3 = {1, 1, 1, 0};
    // @formatter:off
    int[] verseNotePitches = {
            32, 32, 32, 32, 34, 36, 29, 27, 24,
            32, 32, 32, 32, 34, 36, 29, 27, 24,
            32, 32, 32, 32, 34, 36, 29, 27, 24,
            32, 32, 32, 32, 34, 36,
            36, 39, 36, 39, 32, 34, 36, 29, 27, 24,
            32, 32, 32, 32, 34, 36, 29, 27, 24,
            32, 32, 32, 32, 34, 36, 29, 27, 24,
            32, 32, 32, 32, 34, 36,
            36, 39, 36, 39
    };  // @formatter:on

    // @formatter:off
    String[] verseSyllables = {
            "CAUSE", "BA-", "BY", "NOW", "WE", "GOT", "BAD", "BL-", "OOD", "YOU", "KNOW", "IT", "USED", "TO", "BE", "MAD", "LO-", "VE",
            "SO", "TAKE", "A", "LOOK", "WHAT", "YOU'VE", "DO-", "O-", "NE", "CAUSE", "BA-", "BY", "NOW", "WE", "GOT", "BAD", "BL-", "OOD", "HEY", "NOW", "WE", "GOT",
            "PR-", "O-", "BLEMS", "AND", "I", "DON'T", "THINK", "WE", "CAN", "SOLVE", "TH-", "EM", "YOU", "MADE", "A", "REA-", "LLY", "DEEP", "CU-", "U-", "UT",
            "AND", "BA-", "BY", "NOW", "WE", "GOT", "BAD", "BL-", "OOD", "HEY", "GREAT!"
    };  // @formatter:on

    // One pattern per note of verseNotePitches, in the same order.
    // @formatter:off
    int[][] patternOrder = {
            blackColumn3, blackColumn2, blackColumn2, blackColumn1, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn2, blackColumn1, blackColumn1, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn0,
            blackColumn3, blackColumn2, blackColumn1, blackColumn1, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn1, blackColumn1, blackColumn0, blackColumn1, blackColumn2, blackColumn2, blackColumn3, blackColumn1,
            blackColumn3, blackColumn0, blackColumn1, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn2, blackColumn1, blackColumn1, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn3,
            blackColumn2, blackColumn1, blackColumn1, blackColumn2, blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn1, blackColumn1, blackColumn0, blackColumn1, blackColumn2, blackColumn2, blackColumn3, blackColumn1, blackColumn3
    };  // @formatter:on
}
