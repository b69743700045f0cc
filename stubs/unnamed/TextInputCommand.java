package unnamed;

/** Stand-in for Compose's TextInputServiceAndroid.TextInputCommand under the name the copied code uses. */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
