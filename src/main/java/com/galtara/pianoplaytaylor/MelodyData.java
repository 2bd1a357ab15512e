package com.galtara.pianoplaytaylor;

/**
 * MelodyData holds the note pitches, lyric syllables and tile patterns of the main melody.
 */
public interface MelodyData {

    // Rows of four tiles, each with one black tile (0) and three white (1).
    int[] blackColumn2 = {1, 1, 0, 1};
    /**
     * Each row has exactly one 0, so three of its four tiles are white. The black tile is at index
     * 2 in blackColumn2 and at index 0 here. patternOrder stores references to these arrays
     * rather than copies. Writing to an element here therefore changes every note that uses this
     * pattern at once, even though the field itself is final.
     */
    int[] blackColumn0 = {0, 1, 1, 1};
    /**
     * Black tile at index 1. Interface fields are implicitly public, static and final, but final
     * only fixes the reference. The array contents stay writable by any code that can see this
     * interface. Keeping each row at four tiles with a single 0 keeps it in line with the
     * other three.
     */
    int[] blackColumn1 = {1, 0, 1, 1};
    /**
     * Black tile at index 3, the last of the four. These four arrays must stay declared above
     * patternOrder. Naming a static field by its simple name in an initializer that comes before
     * its declaration is an illegal forward reference and does not compile. VerseData declares the
     * same four row names and its own patternOrder. A class implementing both interfaces
     * therefore cannot use these names unqualified. Writing MelodyData.patternOrder or
     * VerseData.patternOrder avoids the ambiguity.
     */
    int[] blackColumn3 = {1, 1, 1, 0};
    // @formatter:off
    int[] notePitches = {
            30, 30, 30, 30,   30, 30, 30, 32, 34, 34,   32, 30, 32, 30, 32, 27,
            30, 30, 30, 30,   30, 30, 30, 32, 34, 34,   32, 32, 30, 23, 30, 30, 25,
            25, 34, 34, 23,   30, 30, 25, 25, 34, 34,   23, 30, 30, 25,   34, 34, 32, 32,   30, 30, 30, 30,   30, 30, 32, 34,
            34, 32, 32, 30,   32, 32, 27, 30, 30, 30, 30, 30, 30, 30, 32, 34, 34, 32, 32, 30, 32,   23, 30, 30, 25, 34,   34, 23,   23, 30, 30, 30,   25, 25, 34, 34, 23,   30, 30, 30, 25, 34, 34,
            25, 25, 25, 25,   25, 25, 25, 25, 25,   30, 25,   30, 30, 30, 30,  30, 30, 32, 34,   30, 30, 30, 30, 30, 34, 29, 29, 27,
            30, 30, 30, 30,   30, 30, 32, 34, 30, 30, 30, 30,   34, 29, 29, 27,   37, 37, 37, 35, 34, 35, 34, 32, 32,
            32, 32, 35, 34, 34, 32, 37, 37, 37, 35, 34, 35, 34, 32, 35, 35, 35, 37, 34, 30, 30, 30, 30, 30, 32, 34, 30, 30, 30, 34, 29, 29, 27,
            30, 30, 30, 30, 32, 34, 30, 30, 30, 34, 29, 29, 27, 37, 37,   37, 35, 34, 35, 34, 32,   32, 32, 32, 35, 34, 34, 32,
            30, 32, 32, 30, 32, 32, 32, 27, 30, 34, 30, 30, 30
    };  // @formatter:on

    // @formatter:off
    String[] lyricSyllables = {
            "NICE", "TO", "MEET", "YOU", "WHERE", "YOU", "BEEN", "I", "COULD", "SHOW", "YOU", "IN-", "CRE-", "DI-", "BLE", "THINGS",
            "MA-", "GIC", "MAD-", "NESS", "HEA-", "VEN", "SIN", "SAW", "YOU", "THERE", "AND", "I", "THOUGHT", "OH", "MY", "GOD", "LOOK", "AT", "THAT", "FACE", "YOU", "LOOK", "LIKE", "MY", "NEXT", "MIS-", "TAKE",
            "LOVE'S", "A", "GAME", "WAN-", "NA", "PLA-", "AA-", "AY", "NEW", "MO-", "NEY", "SUIT", "AND", "TIE", "I", "CAN", "READ", "YOU", "LIKE", "A", "MAG-", "A-", "ZINE", "AIN'T", "IT", "FUN-", "NY",
            "RU-", "MORS", "FLY", "AND", "I", "KNOW", "YOU", "HEARD", "A-", "BOUT", "ME", "SO", "HEY", "LET'S", "BE", "FRIENDS",
            "I'M", "DY-", "ING", "TO", "SEE", "HOW", "THIS", "ONE", "ENDS", "GRAB", "YOUR", "PASS-", "PORT", "AND", "MY", "HAND",
            "I", "CAN", "MAKE", "THE", "BAD", "GUYS", "GOOD", "FOR", "A", "WEEK-", "END", "SO", "IT'S", "GON-", "NA", "BE", "FOR-", "E-", "VER",
            "OR", "IT'S", "GON-", "NA", "GO", "DOWN", "IN", "FLA-", "AMES", "YOU", "CAN", "TELL", "ME", "WHEN", "IT'S", "O-", "VER", "IF", "THE", "HIGH", "WAS", "WORTH", "THE", "PA-", "AIN", "GOT", "A", "LONG",
            "LIST", "OF", "EX", "LOV-", "ERS", "THEY'LL", "TELL", "YOU", "I'M", "IN-", "SA-", "ANE", "CAUSE", "YOU", "KNOW", "I", "LOVE", "THE", "PLAY-", "ERS", "AND", "YOU", "LOVE", "THE", "GAME",
            "CAUSE", "WE'RE", "YOUNG", "AND", "WE'RE", "WRECK-", "LESS", "WE'LL", "TAKE", "THIS", "WAY", "TOO", "FA-", "AR", "IT", "WILL", "LEAVE", "YOU", "BREATH-", "LESS", "OR", "WITH", "A", "NAS-", "TY", "SCA-", "AR",
            "GOT", "A", "LONG", "LIST", "OF", "EX", "LOV-", "ERS", "THEY'LL", "TELL", "YOU", "I'M", "IN-", "SA-", "ANE", "BUT", "I'VE", "GOT", "A", "BLANK", "SPACE", "BA-", "BY", "AND", "I'LL", "WRITE", "YOUR", "NAME", "GREAT!"
    };  // @formatter:on

    // One pattern per note of notePitches, in the same order.
    // @formatter:off
    int[][] patternOrder = {
            blackColumn2, blackColumn2, blackColumn1, blackColumn1, blackColumn2, blackColumn2, blackColumn0, blackColumn2,
            blackColumn3, blackColumn3, blackColumn2, blackColumn1, blackColumn2, blackColumn1, blackColumn2, blackColumn0,
            blackColumn2, blackColumn2, blackColumn1, blackColumn1, blackColumn2, blackColumn2, blackColumn0, blackColumn2,
            blackColumn3, blackColumn3, blackColumn2, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn2,
            blackColumn0, blackColumn0, blackColumn3, blackColumn3, blackColumn0, blackColumn2, blackColumn2, blackColumn1,
            blackColumn1, blackColumn3, blackColumn3, blackColumn0, blackColumn2, blackColumn2, blackColumn1, blackColumn3,
            blackColumn3, blackColumn2, blackColumn2, blackColumn0, blackColumn1, blackColumn1, blackColumn0, blackColumn1,
            blackColumn1, blackColumn2, blackColumn3, blackColumn3, blackColumn2, blackColumn2, blackColumn1, blackColumn2,
            blackColumn1, blackColumn0, blackColumn2, blackColumn2, blackColumn1, blackColumn1, blackColumn2, blackColumn2,
            blackColumn0, blackColumn2, blackColumn3, blackColumn3, blackColumn2, blackColumn2, blackColumn1, blackColumn2,
            blackColumn0, blackColumn2, blackColumn2, blackColumn0, blackColumn3, blackColumn3, blackColumn0, blackColumn0,
            blackColumn2, blackColumn2, blackColumn2, blackColumn1, blackColumn1, blackColumn3, blackColumn3, blackColumn0,
            blackColumn2, blackColumn2, blackColumn2, blackColumn1, blackColumn3, blackColumn3, blackColumn0, blackColumn0,
            blackColumn0, blackColumn1, blackColumn1, blackColumn1, blackColumn0, blackColumn0, blackColumn0, blackColumn1,
            blackColumn0, blackColumn3, blackColumn3, blackColumn2, blackColumn2, blackColumn1, blackColumn1, blackColumn2,
            blackColumn3, blackColumn1, blackColumn1, blackColumn2, blackColumn2, blackColumn2, blackColumn3, blackColumn1,
            blackColumn1, blackColumn0, blackColumn3, blackColumn3, blackColumn2, blackColumn2, blackColumn1, blackColumn1,
            blackColumn2, blackColumn3, blackColumn1, blackColumn1, blackColumn2, blackColumn2, blackColumn3, blackColumn1,
            blackColumn1, blackColumn0, blackColumn3, blackColumn3, blackColumn3, blackColumn2, blackColumn1, blackColumn2,
            blackColumn1, blackColumn0, blackColumn2, blackColumn2, blackColumn2, blackColumn3, blackColumn2, blackColumn2,
            blackColumn1, blackColumn3, blackColumn3, blackColumn3, blackColumn2, blackColumn1, blackColumn2, blackColumn1,
            blackColumn0, blackColumn2, blackColumn2, blackColumn2, blackColumn3, blackColumn1, blackColumn3, blackColumn3,
            blackColumn2, blackColumn2, blackColumn1, blackColumn2, blackColumn3, blackColumn1, blackColumn1, blackColumn1,
            blackColumn3, blackColumn2, blackColumn1, blackColumn0, blackColumn2, blackColumn2, blackColumn1, blackColumn1,
            blackColumn2, blackColumn3, blackColumn1, blackColumn1, blackColumn1, blackColumn3, blackColumn2, blackColumn1,
            blackColumn0, blackColumn3, blackColumn3, blackColumn3, blackColumn2, blackColumn1, blackColumn2, blackColumn1,
            blackColumn0, blackColumn2, blackColumn2, blackColumn2, blackColumn3, blackColumn2, blackColumn2, blackColumn1,
            blackColumn2, blackColumn3, blackColumn3, blackColumn2, blackColumn3, blackColumn3, blackColumn1, blackColumn0,
            blackColumn2, blackColumn3, blackColumn1, blackColumn1, blackColumn0
    };  // @formatter:on
}
