/*
 * Holds six fixed tables of integer attribute ids as public static arrays.
 */
package unnamed;

public abstract class StyleableAttributeIds {
    /**
     * Every table here lists its ids in ascending order, and some ids appear in more than one
     * table.
     */
    public static final int[] attrGroupA = new int[]{16843173, 16843551, 16844359, 1761869873, 1761870542};

    public static final int[] attrGroupB = new int[]{
            1761870414,
            1761870415,
            1761870416,
            1761870417,
            1761870418,
            1761870419,
            1761870420,
            1761870421
    };

    public static final int[] attrGroupC = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            1761870412,
            1761870422,
            1761870423,
            1761870424,
            1761871370
    };

    /**
     * Every id in this table also appears in attrGroupB or attrGroupC.
     */
    public static final int[] attrGroupD = new int[]{
            1761870420,
            1761870421,
            1761870423
    };

    public static final int[] attrGroupE = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Its first id is also the first id of attrGroupA.
     */
    public static final int[] attrGroupF = new int[]{16843173, 16844052};
}
