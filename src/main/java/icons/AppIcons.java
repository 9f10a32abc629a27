package icons;

public final class AppIcons {
    // Rounds a slider rate to the nearest whole percent before it is stored.
    public static float roundRate(float rate) {
        return (float) Math.round(rate);
    }
}
