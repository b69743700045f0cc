package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

/** Stand-in for androidx.activity's ComponentActivity; registerForResult is registerForActivityResult in the copied argument order. */
public class ComposeActivity extends ComponentActivity {
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ActivityContract contract) {
        return new ResultLauncher(registerForActivityResult(contract.contract, callback));
    }
}
