package ui.attrs;

/**
 * Attribute id arrays, one per styleable declaration.
 */
public abstract class StyleableIds {

    /** 9 entries */
    public static final int[] attrSetA = {
            0x010100D4,  // 1
            0x0101048F,  // 2
            0x01010540,  // 3
            0x7F0301B4,  // 4
            0x7F0301D6,  // 5
            0x7F0302E5,  // 6
            0x7F0302E6,  // 7
            0x7F0302E7,  // 8
            0x7F030464,  // 9
    };

    /** 3 entries */
    public static final int[] attrSetB = {
            0x7F0302D7,  // 1
            0x7F0302D8,  // 2
            0x7F0302D9,  // 3
    };

    /** 27 entries */
    public static final int[] attrSetC = {
            0x7F030045,  // 1
            0x7F030051,  // 2
            0x7F03005B,  // 3
            0x7F03005C,  // 4
            0x7F03005D,  // 5
            0x7F03005E,  // 6
            0x7F03005F,  // 7
            0x7F030061,  // 8
            0x7F030062,  // 9
            0x7F030063,  // 10
            0x7F030064,  // 11
            0x7F030065,  // 12
            0x7F030066,  // 13
            0x7F030067,  // 14
            0x7F030068,  // 15
            0x7F030069,  // 16
            0x7F03006A,  // 17
            0x7F03006B,  // 18
            0x7F030244,  // 19
            0x7F030245,  // 20
            0x7F03028D,  // 21
            0x7F030345,  // 22
            0x7F030349,  // 23
            0x7F030399,  // 24
            0x7F03039B,  // 25
            0x7F0305AF,  // 26
            0x7F0305B0,  // 27
    };

    /** 9 entries */
    public static final int[] attrSetD = {
            0x01010139,  // 1
            0x7F030239,  // 2
            0x7F03025A,  // 3
            0x7F030354,  // 4
            0x7F030428,  // 5
            0x7F03042A,  // 6
            0x7F030592,  // 7
            0x7F030595,  // 8
            0x7F03059A,  // 9
    };

    /** 17 entries */
    public static final int[] attrSetE = {
            0x7F03002B,  // 1
            0x7F030059,  // 2
            0x7F0301B4,  // 3
            0x7F0301E8,  // 4
            0x7F0301E9,  // 5
            0x7F0301EA,  // 6
            0x7F0301EB,  // 7
            0x7F0301EC,  // 8
            0x7F0301ED,  // 9
            0x7F0301EE,  // 10
            0x7F03023D,  // 11
            0x7F03034E,  // 12
            0x7F030390,  // 13
            0x7F0303A8,  // 14
            0x7F0303AA,  // 15
            0x7F0303AB,  // 16
            0x7F0303F7,  // 17
    };

    /** 5 entries */
    public static final int[] attrSetF = {
            0x01010140,  // 1
            0x7F03013A,  // 2
            0x7F03026B,  // 3
            0x7F030413,  // 4
            0x7F03041B,  // 5
    };

    /** 24 entries */
    public static final int[] attrSetG = {
            0x0101011F,  // 1
            0x01010120,  // 2
            0x01010440,  // 3
            0x7F030059,  // 4
            0x7F030072,  // 5
            0x7F030073,  // 6
            0x7F030074,  // 7
            0x7F030075,  // 8
            0x7F030076,  // 9
            0x7F030078,  // 10
            0x7F030079,  // 11
            0x7F03007A,  // 12
            0x7F03007B,  // 13
            0x7F03022D,  // 14
            0x7F030310,  // 15
            0x7F030311,  // 16
            0x7F030312,  // 17
            0x7F0303A8,  // 18
            0x7F0303AA,  // 19
            0x7F0303AB,  // 20
            0x7F0303AF,  // 21
            0x7F030413,  // 22
            0x7F03041B,  // 23
            0x7F030427,  // 24
    };

    /** 13 entries */
    public static final int[] attrSetH = {
            0x0101013F,  // 1
            0x01010140,  // 2
            0x7F0300A3,  // 3
            0x7F0300A4,  // 4
            0x7F0300A5,  // 5
            0x7F0300A7,  // 6
            0x7F0300A8,  // 7
            0x7F0300A9,  // 8
            0x7F03014A,  // 9
            0x7F03014B,  // 10
            0x7F03014D,  // 11
            0x7F03014E,  // 12
            0x7F030150,  // 13
    };

    /** 42 entries */
    public static final int[] attrSetI = {
            0x01010034,  // 1
            0x01010095,  // 2
            0x01010098,  // 3
            0x010100AB,  // 4
            0x0101011F,  // 5
            0x0101014F,  // 6
            0x010101E5,  // 7
            0x7F0300BE,  // 8
            0x7F0300BF,  // 9
            0x7F0300C3,  // 10
            0x7F0300C4,  // 11
            0x7F0300C7,  // 12
            0x7F0300C8,  // 13
            0x7F0300C9,  // 14
            0x7F0300CB,  // 15
            0x7F0300CC,  // 16
            0x7F0300CD,  // 17
            0x7F0300CE,  // 18
            0x7F0300CF,  // 19
            0x7F0300D0,  // 20
            0x7F0300D1,  // 21
            0x7F0300D6,  // 22
            0x7F0300D7,  // 23
            0x7F0300D8,  // 24
            0x7F0300DA,  // 25
            0x7F0300E9,  // 26
            0x7F0300EA,  // 27
            0x7F0300EB,  // 28
            0x7F0300EC,  // 29
            0x7F0300ED,  // 30
            0x7F0300EE,  // 31
            0x7F0300EF,  // 32
            0x7F0301C6,  // 33
            0x7F03023A,  // 34
            0x7F030248,  // 35
            0x7F03024D,  // 36
            0x7F0303FA,  // 37
            0x7F030413,  // 38
            0x7F03041B,  // 39
            0x7F03042C,  // 40
            0x7F030547,  // 41
            0x7F030556,  // 42
    };

    /** 7 entries */
    public static final int[] attrSetJ = {
            0x7F0300BD,  // 1
            0x7F0300D2,  // 2
            0x7F0300D3,  // 3
            0x7F0300D4,  // 4
            0x7F030410,  // 5
            0x7F030439,  // 6
            0x7F03043B,  // 7
    };

    /** 3 entries */
    public static final int[] attrSetK = {
            0x7F03025B,  // 1
            0x7F03025D,  // 2
            0x7F03025E,  // 3
    };

    /** 2 entries */
    public static final int[] attrSetL = {
            0x7F0300E5,  // 1
            0x7F0300E8,  // 2
    };

    /** 3 entries */
    public static final int[] attrSetM = {
            0x7F0300E6,  // 1
            0x7F03032F,  // 2
            0x7F030411,  // 3
    };

    /** 24 entries */
    public static final int[] attrSetN = {
            0x7F0300F4,  // 1
            0x7F0300F5,  // 2
            0x7F0300F6,  // 3
            0x7F030151,  // 4
            0x7F0301D8,  // 5
            0x7F0301D9,  // 6
            0x7F0301DA,  // 7
            0x7F0301DB,  // 8
            0x7F0301DC,  // 9
            0x7F0301DD,  // 10
            0x7F0301DE,  // 11
            0x7F0301DF,  // 12
            0x7F0301E7,  // 13
            0x7F030227,  // 14
            0x7F030348,  // 15
            0x7F030401,  // 16
            0x7F030403,  // 17
            0x7F030465,  // 18
            0x7F030575,  // 19
            0x7F030577,  // 20
            0x7F030578,  // 21
            0x7F03057F,  // 22
            0x7F030582,  // 23
            0x7F030585,  // 24
    };

    /** 2 entries */
    public static final int[] attrSetO = {
            0x7F030298,  // 1
            0x7F030299,  // 2
    };

    /** 7 entries */
    public static final int[] attrSetP = {
            0x7F0300F3,  // 1
            0x7F0301B4,  // 2
            0x7F0301E0,  // 3
            0x7F0301E1,  // 4
            0x7F03023A,  // 5
            0x7F03042C,  // 6
            0x7F030431,  // 7
    };

    /** 2 entries */
    public static final int[] attrSetQ = {
            0x7F030070,  // 1
            0x7F030071,  // 2
    };

    /** 17 entries */
    public static final int[] attrSetR = {
            0x0101000E,  // 1
            0x7F030059,  // 2
            0x7F03005A,  // 3
            0x7F03007F,  // 4
            0x7F0301B4,  // 5
            0x7F0301C6,  // 6
            0x7F0301EF,  // 7
            0x7F0301F0,  // 8
            0x7F03023A,  // 9
            0x7F030246,  // 10
            0x7F030347,  // 11
            0x7F0303DF,  // 12
            0x7F0303FA,  // 13
            0x7F030413,  // 14
            0x7F03041B,  // 15
            0x7F03042C,  // 16
            0x7F0305AA,  // 17
    };

    /** 1 entry */
    public static final int[] attrSetS = {
            0x7F030070,  // 1
    };

    /** 2 entries */
    public static final int[] attrSetT = {
            0x7F03027C,  // 1
            0x7F0302EA,  // 2
    };

    /** 3 entries */
    public static final int[] attrSetU = {
            0x01010109,  // 1
            0x01010200,  // 2
            0x7F030229,  // 3
    };

    /** 8 entries */
    public static final int[] attrSetV = {
            0x7F030310,  // 1
            0x7F030311,  // 2
            0x7F030312,  // 3
            0x7F0303A8,  // 4
            0x7F0303AA,  // 5
            0x7F0303AB,  // 6
            0x7F0303AD,  // 7
            0x7F0303AF,  // 8
    };

    /** 2 entries */
    public static final int[] attrSetW = {
            0x7F030258,  // 1
            0x7F03025C,  // 2
    };

    /** 7 entries */
    public static final int[] attrSetX = {
            0x01010220,  // 1
            0x0101048C,  // 2
            0x7F0301AA,  // 3
            0x7F030434,  // 4
            0x7F030435,  // 5
            0x7F030436,  // 6
            0x7F030437,  // 7
    };

    /** 22 entries */
    public static final int[] attrSetY = {
            0x010100D4,  // 1
            0x010101B7,  // 2
            0x010101B8,  // 3
            0x010101B9,  // 4
            0x010101BA,  // 5
            0x010101E5,  // 6
            0x7F030059,  // 7
            0x7F03005A,  // 8
            0x7F03015B,  // 9
            0x7F0301B4,  // 10
            0x7F030247,  // 11
            0x7F030249,  // 12
            0x7F03024A,  // 13
            0x7F03024B,  // 14
            0x7F03024E,  // 15
            0x7F03024F,  // 16
            0x7F0303FA,  // 17
            0x7F030413,  // 18
            0x7F03041B,  // 19
            0x7F030466,  // 20
            0x7F030467,  // 21
            0x7F030584,  // 22
    };

    /** 4 entries */
    public static final int[] attrSetLowerZ = {
            0x0101000E,  // 1
            0x7F0300BC,  // 2
            0x7F030410,  // 3
            0x7F03043B,  // 4
    };

    /** 11 entries */
    public static final int[] attrSetUpperA = {
            0x0101020D,  // 1
            0x7F030059,  // 2
            0x7F030178,  // 3
            0x7F030179,  // 4
            0x7F03017A,  // 5
            0x7F03017B,  // 6
            0x7F030397,  // 7
            0x7F0303EA,  // 8
            0x7F0305CA,  // 9
            0x7F0305CB,  // 10
            0x7F0305CC,  // 11
    };

    /** 10 entries */
    public static final int[] attrSetUpperB = {
            0x010101B7,  // 1
            0x010101B8,  // 2
            0x010101B9,  // 3
            0x010101BA,  // 4
            0x7F030269,  // 5
            0x7F030275,  // 6
            0x7F030276,  // 7
            0x7F03027D,  // 8
            0x7F03027E,  // 9
            0x7F030283,  // 10
    };

    /** 13 entries */
    public static final int[] attrSetUpperC = {
            0x010101E5,  // 1
            0x7F0300A6,  // 2
            0x7F0300BE,  // 3
            0x7F0300C0,  // 4
            0x7F0300C1,  // 5
            0x7F0300C2,  // 6
            0x7F0300C3,  // 7
            0x7F0303FA,  // 8
            0x7F030413,  // 9
            0x7F03041B,  // 10
            0x7F03045D,  // 11
            0x7F030466,  // 12
            0x7F030467,  // 13
    };

    /** 11 entries */
    public static final int[] attrSetUpperD = {
            0x01010107,  // 1
            0x7F030098,  // 2
            0x7F03009A,  // 3
            0x7F03009C,  // 4
            0x7F03009D,  // 5
            0x7F0300A1,  // 6
            0x7F0300B5,  // 7
            0x7F0300C5,  // 8
            0x7F0301CA,  // 9
            0x7F0301D1,  // 10
            0x7F0305AC,  // 11
    };

    /** 5 entries */
    public static final int[] attrSetUpperE = {
            0x7F030193,  // 1
            0x7F030195,  // 2
            0x7F030196,  // 3
            0x7F030198,  // 4
            0x7F03028F,  // 5
    };

    /** 2 entries */
    public static final int[] attrSetUpperF = {
            0x7F0300A1,  // 1
            0x7F0305AC,  // 2
    };

    /** 2 entries */
    public static final int[] attrSetUpperG = {
            0x7F030413,  // 1
            0x7F03041B,  // 2
    };

    /** 7 entries */
    public static final int[] attrSetUpperH = {
            0x7F03055F,  // 1
            0x7F030560,  // 2
            0x7F030561,  // 3
            0x7F030562,  // 4
            0x7F030596,  // 5
            0x7F030597,  // 6
            0x7F030598,  // 7
    };

    /** 3 entries */
    public static final int[] attrSetUpperI = {
            0x010104B6,  // 1
            0x0101057F,  // 2
            0x7F0302E9,  // 3
    };

    /** 3 entries */
    public static final int[] attrSetUpperJ = {
            0x01010034,  // 1
            0x0101057F,  // 2
            0x7F0302E9,  // 3
    };

    /** 3 entries */
    public static final int[] attrSetUpperK = {
            0x7F030059,  // 1
            0x7F0300E7,  // 2
            0x7F030287,  // 3
    };

    /** 5 entries */
    public static final int[] attrSetUpperL = {
            0x7F0302FC,  // 1
            0x7F0302FE,  // 2
            0x7F030390,  // 3
            0x7F03046F,  // 4
            0x7F030576,  // 5
    };

    /** 5 entries */
    public static final int[] attrSetUpperM = {
            0x01010155,  // 1
            0x01010159,  // 2
            0x010101A5,  // 3
            0x7F03030F,  // 4
            0x7F030413,  // 5
    };

    /** 16 entries */
    public static final int[] attrSetUpperN = {
            0x7F030027,  // 1
            0x7F030059,  // 2
            0x7F0301B4,  // 3
            0x7F030267,  // 4
            0x7F030268,  // 5
            0x7F03026D,  // 6
            0x7F03026E,  // 7
            0x7F030272,  // 8
            0x7F030273,  // 9
            0x7F030274,  // 10
            0x7F030280,  // 11
            0x7F030281,  // 12
            0x7F030282,  // 13
            0x7F030283,  // 14
            0x7F03028C,  // 15
            0x7F03034D,  // 16
    };

    /** 8 entries */
    public static final int[] attrSetUpperO = {
            0x7F030233,  // 1
            0x7F030270,  // 2
            0x7F03034F,  // 3
            0x7F0303A8,  // 4
            0x7F0303AD,  // 5
            0x7F0303AF,  // 6
            0x7F030413,  // 7
            0x7F03041B,  // 8
    };

    /** 36 entries */
    public static final int[] attrSetUpperP = {
            0x010100B3,  // 1
            0x010100D4,  // 2
            0x010100DD,  // 3
            0x0101011F,  // 4
            0x7F030082,  // 5
            0x7F030195,  // 6
            0x7F030196,  // 7
            0x7F0301A8,  // 8
            0x7F0301B4,  // 9
            0x7F030233,  // 10
            0x7F030268,  // 11
            0x7F03026A,  // 12
            0x7F03026C,  // 13
            0x7F03026D,  // 14
            0x7F03026E,  // 15
            0x7F03026F,  // 16
            0x7F030274,  // 17
            0x7F030275,  // 18
            0x7F030276,  // 19
            0x7F030277,  // 20
            0x7F030278,  // 21
            0x7F030279,  // 22
            0x7F03027A,  // 23
            0x7F03027B,  // 24
            0x7F03027F,  // 25
            0x7F030281,  // 26
            0x7F030283,  // 27
            0x7F030284,  // 28
            0x7F03034D,  // 29
            0x7F030413,  // 30
            0x7F03041B,  // 31
            0x7F030469,  // 32
            0x7F03046A,  // 33
            0x7F03046B,  // 34
            0x7F03046C,  // 35
            0x7F03058D,  // 36
    };

    /** 1 entry */
    public static final int[] attrSetUpperQ = {
            0x7F03032F,  // 1
    };

    /** 2 entries */
    public static final int[] attrSetUpperR = {
            0x7F030355,  // 1
            0x7F0305AE,  // 2
    };

    /** 1 entry */
    public static final int[] attrSetUpperS = {
            0x7F030261,  // 1
    };

    /** 1 entry */
    public static final int[] attrSetUpperT = {
            0x7F030077,  // 1
    };

    /** 13 entries */
    public static final int[] attrSetUpperU = {
            0x01010034,  // 1
            0x0101014F,  // 2
            0x01010150,  // 3
            0x7F030059,  // 4
            0x7F03017D,  // 5
            0x7F030180,  // 6
            0x7F0301B4,  // 7
            0x7F030228,  // 8
            0x7F03023B,  // 9
            0x7F030390,  // 10
            0x7F030466,  // 11
            0x7F030467,  // 12
            0x7F030574,  // 13
    };

    /** 29 entries */
    public static final int[] attrSetUpperV = {
            0x01010034,  // 1
            0x010100DA,  // 2
            0x0101011F,  // 3
            0x0101014F,  // 4
            0x01010150,  // 5
            0x01010220,  // 6
            0x01010264,  // 7
            0x7F03003A,  // 8
            0x7F03003B,  // 9
            0x7F030048,  // 10
            0x7F03004F,  // 11
            0x7F030059,  // 12
            0x7F0300E9,  // 13
            0x7F030139,  // 14
            0x7F03017F,  // 15
            0x7F03022E,  // 16
            0x7F030233,  // 17
            0x7F03023B,  // 18
            0x7F030250,  // 19
            0x7F030291,  // 20
            0x7F0303E6,  // 21
            0x7F0303E7,  // 22
            0x7F030404,  // 23
            0x7F030405,  // 24
            0x7F030406,  // 25
            0x7F03046D,  // 26
            0x7F030476,  // 27
            0x7F0305AB,  // 28
            0x7F0305B7,  // 29
    };

    /** 10 entries */
    public static final int[] attrSetUpperW = {
            0x7F030156,  // 1
            0x7F030157,  // 2
            0x7F030158,  // 3
            0x7F030159,  // 4
            0x7F03015A,  // 5
            0x7F03015C,  // 6
            0x7F03015D,  // 7
            0x7F03015E,  // 8
            0x7F03015F,  // 9
            0x7F030160,  // 10
    };

    /** 11 entries */
    public static final int[] attrSetUpperX = {
            0x7F03014A,  // 1
            0x7F03014B,  // 2
            0x7F03014C,  // 3
            0x7F03014D,  // 4
            0x7F03014E,  // 5
            0x7F03014F,  // 6
            0x7F030150,  // 7
            0x7F030413,  // 8
            0x7F03041B,  // 9
            0x7F030466,  // 10
            0x7F030467,  // 11
    };

    /** 8 entries */
    public static final int[] attrSetUpperY = {
            0x0101011F,  // 1
            0x01010120,  // 2
            0x01010440,  // 3
            0x7F030059,  // 4
            0x7F030072,  // 5
            0x7F030155,  // 6
            0x7F030413,  // 7
            0x7F03041B,  // 8
    };

    /** 25 entries */
    public static final int[] attrSetUpperZ = {
            0x0101000E,  // 1
            0x01010024,  // 2
            0x01010146,  // 3
            0x010102DE,  // 4
            0x010102DF,  // 5
            0x7F030231,  // 6
            0x7F030232,  // 7
            0x7F03028A,  // 8
            0x7F03028B,  // 9
            0x7F030356,  // 10
            0x7F03055D,  // 11
            0x7F03055E,  // 12
            0x7F030563,  // 13
            0x7F030564,  // 14
            0x7F030565,  // 15
            0x7F030569,  // 16
            0x7F03056A,  // 17
            0x7F03056B,  // 18
            0x7F03056F,  // 19
            0x7F030570,  // 20
            0x7F030571,  // 21
            0x7F030592,  // 22
            0x7F030593,  // 23
            0x7F030594,  // 24
            0x7F030599,  // 25
    };

    /** 10 entries */
    public static final int[] attrSetA0 = {
            0x0101011F,  // 1
            0x7F030025,  // 2
            0x7F03003D,  // 3
            0x7F030056,  // 4
            0x7F030059,  // 5
            0x7F03005A,  // 6
            0x7F0301B4,  // 7
            0x7F030343,  // 8
            0x7F030413,  // 9
            0x7F03041B,  // 10
    };

    /** 1 entry */
    public static final int[] attrSetB0 = {
            0x7F0305AC,  // 1
    };

    /** 3 entries */
    public static final int[] attrSetC0 = {
            0x01010002,  // 1
            0x010100F2,  // 2
            0x0101014F,  // 3
    };

    /** 27 entries */
    public static final int[] attrSetD0 = {
            0x7F030482,  // 1
            0x7F030483,  // 2
            0x7F030484,  // 3
            0x7F030485,  // 4
            0x7F030486,  // 5
            0x7F030487,  // 6
            0x7F030488,  // 7
            0x7F030489,  // 8
            0x7F03048A,  // 9
            0x7F03048B,  // 10
            0x7F03048C,  // 11
            0x7F03048D,  // 12
            0x7F03048E,  // 13
            0x7F03048F,  // 14
            0x7F030490,  // 15
            0x7F030491,  // 16
            0x7F030492,  // 17
            0x7F030493,  // 18
            0x7F030494,  // 19
            0x7F030495,  // 20
            0x7F030496,  // 21
            0x7F030497,  // 22
            0x7F030499,  // 23
            0x7F03049A,  // 24
            0x7F03049C,  // 25
            0x7F03049D,  // 26
            0x7F03049E,  // 27
    };

    /** 16 entries */
    public static final int[] attrSetE0 = {
            0x01010095,  // 1
            0x01010096,  // 2
            0x01010097,  // 3
            0x01010098,  // 4
            0x0101009A,  // 5
            0x0101009B,  // 6
            0x01010161,  // 7
            0x01010162,  // 8
            0x01010163,  // 9
            0x01010164,  // 10
            0x010103AC,  // 11
            0x01010585,  // 12
            0x7F03021C,  // 13
            0x7F030225,  // 14
            0x7F03051A,  // 15
            0x7F030551,  // 16
    };

    /** 1 entry */
    public static final int[] attrSetF0 = {
            0x7F03054C,  // 1
    };

    /** 74 entries */
    public static final int[] attrSetG0 = {
            0x0101000E,  // 1
            0x0101009A,  // 2
            0x0101011F,  // 3
            0x0101013F,  // 4
            0x01010150,  // 5
            0x01010157,  // 6
            0x0101015A,  // 7
            0x7F030087,  // 8
            0x7F030088,  // 9
            0x7F030089,  // 10
            0x7F03008A,  // 11
            0x7F03008B,  // 12
            0x7F03008C,  // 13
            0x7F03008D,  // 14
            0x7F03008E,  // 15
            0x7F03008F,  // 16
            0x7F030090,  // 17
            0x7F030091,  // 18
            0x7F030161,  // 19
            0x7F030162,  // 20
            0x7F030163,  // 21
            0x7F030164,  // 22
            0x7F030165,  // 23
            0x7F030166,  // 24
            0x7F030169,  // 25
            0x7F03016A,  // 26
            0x7F0301BC,  // 27
            0x7F0301BD,  // 28
            0x7F0301BE,  // 29
            0x7F0301BF,  // 30
            0x7F0301C0,  // 31
            0x7F0301C1,  // 32
            0x7F0301C2,  // 33
            0x7F0301C3,  // 34
            0x7F0301CB,  // 35
            0x7F0301CC,  // 36
            0x7F0301CD,  // 37
            0x7F0301CE,  // 38
            0x7F0301CF,  // 39
            0x7F0301D0,  // 40
            0x7F0301D2,  // 41
            0x7F0301D3,  // 42
            0x7F0301D7,  // 43
            0x7F030235,  // 44
            0x7F030236,  // 45
            0x7F030237,  // 46
            0x7F030238,  // 47
            0x7F03023E,  // 48
            0x7F03023F,  // 49
            0x7F030240,  // 50
            0x7F030241,  // 51
            0x7F0303B3,  // 52
            0x7F0303B4,  // 53
            0x7F0303B5,  // 54
            0x7F0303B6,  // 55
            0x7F0303B7,  // 56
            0x7F0303C2,  // 57
            0x7F0303C3,  // 58
            0x7F0303C4,  // 59
            0x7F0303DB,  // 60
            0x7F0303DC,  // 61
            0x7F0303DD,  // 62
            0x7F030413,  // 63
            0x7F03041B,  // 64
            0x7F030453,  // 65
            0x7F030454,  // 66
            0x7F030455,  // 67
            0x7F030456,  // 68
            0x7F030457,  // 69
            0x7F030458,  // 70
            0x7F030459,  // 71
            0x7F030473,  // 72
            0x7F030474,  // 73
            0x7F030475,  // 74
    };

    /** 3 entries */
    public static final int[] attrSetH0 = {
            0x01010034,  // 1
            0x7F0301C4,  // 2
            0x7F0301C5,  // 3
    };

    /** 8 entries */
    public static final int[] attrSetI0 = {
            0x01010034,  // 1
            0x01010098,  // 2
            0x010100D5,  // 3
            0x010100F6,  // 4
            0x0101013F,  // 5
            0x01010140,  // 6
            0x0101014F,  // 7
            0x7F030059,  // 8
    };

}
