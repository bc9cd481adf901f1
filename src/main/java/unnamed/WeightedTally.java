package unnamed;

public final class WeightedTally {
    public long totalA;
    public long totalB;
    public long totalC;
    public long totalD;
    public int count;

    // Mixes a quarter of input with three quarters of interval; a zero interval leaves input unchanged.
    public static long weightedSum(long input, long interval) {
        if (interval == 0) {
            return input;
        }
        // Example: input 100, interval 200 gives 150 + 25 = 175; each term is divided first, so
        // remainders are lost.
        return ((interval / 4) * 3) + (input / 4);
    }
}
