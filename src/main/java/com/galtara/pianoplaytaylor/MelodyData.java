package com.galtara.pianoplaytaylor;

/**
 * MelodyData holds the note pitches, lyric syllables and step patterns of the main melody.
 */
public interface MelodyData {

    // Four-step patterns, each with one step switched off (0).
    int[] pitchPatternA = {1, 1, 0, 1};
    /**
     * Each pattern has exactly one 0, so three of its four steps are on. The off step is at index
     * 2 in pitchPatternA and at index 0 here. patternOrder stores references to these arrays
     * rather than copies. Writing to an element here therefore changes every note that uses this
     * pattern at once, even though the field itself is final.
     */
    int[] pitchPatternB = {0, 1, 1, 1};
    /**
     * Off step at index 1. Interface fields are implicitly public, static and final, but final
     * only fixes the reference. The array contents stay writable by any code that can see this
     * interface. Keeping each pattern at four steps with a single 0 keeps it in line with the
     * other three.
     */
    int[] pitchPatternC = {1, 0, 1, 1};
    /**
     * Off step at index 3, the last of the four. These four arrays must stay declared above
     * patternOrder. Naming a static field by its simple name in an initializer that comes before
     * its declaration is an illegal forward reference and does not compile. VerseData declares the
     * same four pattern names and its own patternOrder. A class implementing both interfaces
     * therefore cannot use these names unqualified. Writing MelodyData.patternOrder or
     * VerseData.patternOrder avoids the ambiguity.
     */
    int[] pitchPatternD = {1, 1, 1, 0};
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
            pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternC, pitchPatternA, pitchPatternA, pitchPatternB, pitchPatternA, // A1 A2 C3 C4 A5 A6 B7  A8
            pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternC, pitchPatternA, pitchPatternC, pitchPatternA, pitchPatternB, // D9 D10 A11 C12 A13 C14 A15 B16
            pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternC, pitchPatternA, pitchPatternA, pitchPatternB, pitchPatternA, // A17 A18 C19 C20 A21 A22 B23 A24
            pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternB, pitchPatternA, pitchPatternA, // D25 D26 A27 A28 C29 B30 A31 A32
            pitchPatternB, pitchPatternB, pitchPatternD, pitchPatternD, pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternC, // B33 B34 D35 D36 B37 A38 A39 C40
            pitchPatternC, pitchPatternD, pitchPatternD, pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternD, // C41 D42 D43 B44 A45 A46 C47 D48
            pitchPatternD, pitchPatternA, pitchPatternA, pitchPatternB, pitchPatternC, pitchPatternC, pitchPatternB, pitchPatternC, // D49 A50 A51 B52 C53 C54 B55 C56
            pitchPatternC, pitchPatternA, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternA, // C57 A58 D59 D60 A61 A62 C63 A64
            pitchPatternC, pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternC, pitchPatternA, pitchPatternA, // C65 B66 A67 A68 C69 C70 A71 A72
            pitchPatternB, pitchPatternA, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternA, // B73 A74 D75 D76 A77 A78 C79 A80
            pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternB, pitchPatternD, pitchPatternD, pitchPatternB, pitchPatternB, // B81 A82 A83 B84 D85 D86 B87 B88
            pitchPatternA, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternC, pitchPatternD, pitchPatternD, pitchPatternB, // A89 A90 A91 C92 C93 D94 D95 B96
            pitchPatternA, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternD, pitchPatternD, pitchPatternB, pitchPatternB, // A97 A98 A99 C100 D101 D102 B103 B104
            pitchPatternB, pitchPatternC, pitchPatternC, pitchPatternC, pitchPatternB, pitchPatternB, pitchPatternB, pitchPatternC, // B105 C106 C107 C108 B109 B110 B111 C112
            pitchPatternB, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternC, pitchPatternA, // B113 D114 D115 A116 A117 C118 C119 A120
            pitchPatternD, pitchPatternC, pitchPatternC, pitchPatternA, pitchPatternA, pitchPatternA, pitchPatternD, pitchPatternC, // D121 C122 C123 A124 A125 A126 D127 C128
            pitchPatternC, pitchPatternB, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternC, // C129 B130 D131 D132 A133 A134 C135 C136
            pitchPatternA, pitchPatternD, pitchPatternC, pitchPatternC, pitchPatternA, pitchPatternA, pitchPatternD, pitchPatternC, // A137 D138 C139 C140 A141 A142 D143 C144
            pitchPatternC, pitchPatternB, pitchPatternD, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternC, pitchPatternA, // C145 B146 D147 D148 D149 A150 C151 A152
            pitchPatternC, pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternA, pitchPatternD, pitchPatternA, pitchPatternA, // C153 B154 A155 A156 A157 D158 A159 A160
            pitchPatternC, pitchPatternD, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternC, pitchPatternA, pitchPatternC, // C161 D162 D163 D164 A165 C166 A167 C168
            pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternA, pitchPatternD, pitchPatternC, pitchPatternD, pitchPatternD, // B169 A170 A171 A172 D173 C174 D175 D176
            pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternA, pitchPatternD, pitchPatternC, pitchPatternC, pitchPatternC, // A177 A178 C179 A180 D181 C182 C183 C184
            pitchPatternD, pitchPatternA, pitchPatternC, pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternC, pitchPatternC, // D185 A186 C187 B188 A189 A190 C191 C192
            pitchPatternA, pitchPatternD, pitchPatternC, pitchPatternC, pitchPatternC, pitchPatternD, pitchPatternA, pitchPatternC, // A193 D194 C195 C196 C197 D198 A199 C200
            pitchPatternB, pitchPatternD, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternC, pitchPatternA, pitchPatternC, // B201 D202 D203 D204 A205 C206 A207 C208
            pitchPatternB, pitchPatternA, pitchPatternA, pitchPatternA, pitchPatternD, pitchPatternA, pitchPatternA, pitchPatternC, // B209 A210 A211 A212 D213 A214 A215 C216
            pitchPatternA, pitchPatternD, pitchPatternD, pitchPatternA, pitchPatternD, pitchPatternD, pitchPatternC, pitchPatternB, // A217 D218 D219 A220 D221 D222 C223 B224
            pitchPatternA, pitchPatternD, pitchPatternC, pitchPatternC, pitchPatternB                                                // A225 D226 C227 C228 B229
    };  // @formatter:on
}

// End of file MelodyData.java
