package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for androidx.activity's result contracts, picked by kind as the copied code constructs them. */
public final class ActivityContract {
    public final ActivityResultContract contract;

    public ActivityContract(int kind) {
        switch (kind) {
            case 0:
                contract = new ActivityResultContracts.TakePicturePreview();
                break;
            case 2:
                contract = new ActivityResultContracts.OpenDocument();
                break;
            case 3:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                contract = new ActivityResultContracts.GetContent();
                break;
        }
    }
}
