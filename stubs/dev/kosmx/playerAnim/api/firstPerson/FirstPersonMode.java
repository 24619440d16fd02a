// Plain stand-in for the player animator's first-person modes and pass flag.
package dev.kosmx.playerAnim.api.firstPerson;

public enum FirstPersonMode {
    VANILLA,
    THIRD_PERSON_MODEL;

    public static boolean firstPersonPass;

    public static void setFirstPersonPass(boolean value) {
        firstPersonPass = value;
    }
}
