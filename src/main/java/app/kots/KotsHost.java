package app.kots;

/**
 * A screen that hosts ads and scenes: the ad flow turns it off (isEnabled) once an ad has been
 * shown or closed, and stops it handling the back key while an ad closes.
 */
public interface KotsHost {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean getOnBackPressedEnabled();

    void setOnBackPressedEnabled(boolean enabled);
}
