package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import space.obsavia.navigation.MainActivity;

/**
 * The shell's buttons: 0 back, 1 home, 2 chat, 3 stories, 4 account (bottom navigation); 5 enter,
 * 6 explore, 7 create account, 8 settings (welcome panel); 9 retry, 10 home, 11 account (error
 * panel); 12 privacy, 13 terms (settings dialog); 14 pull to refresh.
 */
public final class ActivityClickListener implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.webView.canGoBack()) activity.webView.goBack();
                return;
            case 1:
            case 6:
            case 10:
                activity.navigateTo("/");
                return;
            case 2:
                activity.navigateTo("/nexus-lambda");
                return;
            case 3:
                activity.navigateTo("/historias");
                return;
            case 4:
            case 11:
                activity.navigateTo("/conta");
                return;
            case 5:
                // Entering opens the page the shell was going to show (the chat by default).
                activity.setWelcomeVisible(false);
                activity.ensureContentLoaded(false);
                return;
            case 7:
                activity.navigateTo("/criar-conta");
                return;
            case 8:
                activity.showSettingsDialog();
                return;
            case 9:
                activity.retryLoad();
                return;
            case 12:
                activity.externalNavigator.open(activity.urlPolicy.resolve("/privacidade"));
                return;
            case 13:
                activity.externalNavigator.open(activity.urlPolicy.resolve("/termos"));
                return;
            default:
                Errors.failUnknown();
        }
    }

    @Override
    public final void onRefresh() {
        activity.reloadPage();
    }
}
