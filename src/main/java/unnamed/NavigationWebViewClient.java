/*
 * WebView client that routes page events through a UrlPolicy decision and acts on the MainActivity
 * held by ActivityHolder. Main-frame navigations go to handleNavigation, which lets decision
 * ordinal 0 load and maps ordinals 1 to 3 to a blocked page, an external open or an unsafe page.
 * onPageStarted stops other loads, and shouldInterceptRequest answers non-TRUSTED main-frame
 * requests with a local 403. Page start and finish toggle the swipe-refresh spinner and back
 * button. A crashed renderer recreates the activity while its restart counter is below 1, and
 * otherwise shows a renderer error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.webkit.SafeBrowsingResponseCompat;
import androidx.webkit.WebViewClientCompat;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Objects;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.R;

public final class NavigationWebViewClient extends WebViewClientCompat {
   /**
    * Evaluated on navigation, page start, page finish and main-frame requests, and only its
    * decision is read; the renderer-crash path uses the activity's own urlPolicy instead.
    */
   public final UrlPolicy urlPolicy;
   /**
    * Only its activity field is read, and it is fetched again in each callback.
    */
   public final ActivityHolder navigatorHolder;
   
   public NavigationWebViewClient(UrlPolicy policy, ActivityHolder holder) {
      super();
      this.urlPolicy = policy;
      this.navigatorHolder = holder;
   }

   // Safe browsing hit: go back to safety when supported, else show the interstitial, else stop loading
   @Override
   public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponseCompat compatResponse) {
      // The holder caches both the framework response and the support-library boundary response;
      // whichever one is missing is converted from the other on first need and stored back.
      SafeBrowsingResponseHolder response = new SafeBrowsingResponseHolder(compatResponse);
      // Each action goes through the framework API when the platform has it, and through the
      // WebView boundary interface otherwise; if a feature is reported supported but neither path
      // has it, UnsupportedOperationException is thrown.
      if (WebViewFeature.isFeatureSupported("SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY")) {
         ApiFeature feature = WebViewFeatureInternal.SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY;
         if (feature.isSupportedByFramework()) {
            SafeBrowsingResponse frameworkResponse = (SafeBrowsingResponse)response.frameworkResponse;
            if (frameworkResponse == null) {
               ConverterHolder holder = WebViewGlue.converterHolder;
               InvocationHandler invocationHandler =
                  Proxy.getInvocationHandler((SafeBrowsingResponseBoundaryInterface)response.boundaryResponse);
               frameworkResponse = (SafeBrowsingResponse)((WebkitToCompatConverterBoundaryInterface)holder.converter)
                  .convertSafeBrowsingResponse(invocationHandler);
               response.frameworkResponse = frameworkResponse;
            }
            SafeBrowsingCompat.navigateBackToSafety(frameworkResponse);
            return;
         }
         if (!feature.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
         }
         SafeBrowsingResponseBoundaryInterface boundaryResponse =
            (SafeBrowsingResponseBoundaryInterface)response.boundaryResponse;
         if (boundaryResponse == null) {
            Class<SafeBrowsingResponseBoundaryInterface> boundaryClass = SafeBrowsingResponseBoundaryInterface.class;
            ConverterHolder holder = WebViewGlue.converterHolder;
            SafeBrowsingResponse frameworkResponse = (SafeBrowsingResponse)response.frameworkResponse;
            boundaryResponse = BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryClass,
               ((WebkitToCompatConverterBoundaryInterface)holder.converter).convertSafeBrowsingResponse(frameworkResponse));
            response.boundaryResponse = boundaryResponse;
         }
         boundaryResponse.backToSafety(true);
         return;
      }
      if (WebViewFeature.isFeatureSupported("SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL")) {
         ApiFeature feature = WebViewFeatureInternal.SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL;
         if (feature.isSupportedByFramework()) {
            SafeBrowsingResponse frameworkResponse = (SafeBrowsingResponse)response.frameworkResponse;
            if (frameworkResponse == null) {
               ConverterHolder holder = WebViewGlue.converterHolder;
               InvocationHandler invocationHandler =
                  Proxy.getInvocationHandler((SafeBrowsingResponseBoundaryInterface)response.boundaryResponse);
               frameworkResponse = (SafeBrowsingResponse)((WebkitToCompatConverterBoundaryInterface)holder.converter)
                  .convertSafeBrowsingResponse(invocationHandler);
               response.frameworkResponse = frameworkResponse;
            }
            SafeBrowsingCompat.showSafetyInterstitial(frameworkResponse);
            return;
         }
         if (!feature.isSupportedByWebView()) {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
         }
         SafeBrowsingResponseBoundaryInterface boundaryResponse =
            (SafeBrowsingResponseBoundaryInterface)response.boundaryResponse;
         if (boundaryResponse == null) {
            Class<SafeBrowsingResponseBoundaryInterface> boundaryClass = SafeBrowsingResponseBoundaryInterface.class;
            ConverterHolder holder = WebViewGlue.converterHolder;
            SafeBrowsingResponse frameworkResponse = (SafeBrowsingResponse)response.frameworkResponse;
            boundaryResponse = BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryClass,
               ((WebkitToCompatConverterBoundaryInterface)holder.converter).convertSafeBrowsingResponse(frameworkResponse));
            response.boundaryResponse = boundaryResponse;
         }
         boundaryResponse.showInterstitial(false);
         return;
      }
      // Reached only when neither feature is supported; the load is stopped with no interstitial.
      view.stopLoading();
   }

   /**
    * Returns true when the WebView must not load the URL itself. Ordinal 0 returns false and
    * loading goes on. Ordinals 1, 2 and 3 show the blocked page, open the URL through the external
    * navigator, or show the unsafe page, and each returns true. Any other ordinal calls
    * Errors.failUnknown and returns false if that returns.
    */
   public final boolean handleNavigation(String path) {
      MainActivity activity = this.navigatorHolder.activity;
      int ordinal = this.urlPolicy.evaluate(path).decision.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  Errors.failUnknown();
                  return false;
               } else {
                  // When blockedPage is already true nothing new is shown, but the URL still
                  // counts as handled.
                  if (!activity.blockedPage) {
                     activity.showUnsafePage();
                  }

                  return true;
               }
            } else {
               // The navigator is a late-initialized activity field; reading it before it is set
               // throws the uninitialized-property exception instead of a NullPointerException.
               ExternalNavigator navigator = activity.externalNavigator;
               if (navigator == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("externalNavigator");
                  throw null;
               }
               navigator.open(path);
               return true;
            }
         } else {
            int mode = MainActivity.DEFAULT_MODE;
            activity.showBlockedPage();
            return true;
         }
      } else {
         activity.navigationState.getClass();
         return false;
      }
   }

   @Override
   public final void doUpdateVisitedHistory(WebView webView, String url, boolean forward) {
      webView.getClass();
      super.doUpdateVisitedHistory(webView, url, forward);
      MainActivity activity = this.navigatorHolder.activity;
      int mode = MainActivity.DEFAULT_MODE;
      // Runs after the superclass records the history change, so the back button reflects the
      // updated history.
      activity.updateNavBackButton();
   }

   @Override
   public final void onPageFinished(WebView webView, String url) {
      webView.getClass();
      url.getClass();
      // Only a TRUSTED URL stops the spinner and refreshes the back button; finishes of other URLs
      // leave the spinner as it was.
      if (this.urlPolicy.evaluate(url).decision == UrlDecision.TRUSTED) {
         MainActivity activity = this.navigatorHolder.activity;
         SwipeRefreshLayout layout = activity.swipeRefresh;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
            throw null;
         }
         layout.setRefreshing(false);
         activity.updateNavBackButton();
      }
   }

   @Override
   public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
      webView.getClass();
      url.getClass();
      // Ordinal 0 marks the activity as having navigated, starts the spinner and refreshes the
      // back button; ordinals 1 to 3 stop the load at once; any other ordinal goes to failUnknown.
      int it = this.urlPolicy.evaluate(url).decision.ordinal();
      if (it != 0) {
         if (it != 1 && it != 2 && it != 3) {
            Errors.failUnknown();
         } else {
            webView.stopLoading();
         }
      } else {
         MainActivity activity = this.navigatorHolder.activity;
         activity.hasNavigated = true;
         SwipeRefreshLayout layout = activity.swipeRefresh;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
            throw null;
         }
         layout.setRefreshing(true);
         activity.updateNavBackButton();
      }
   }

   @Override
   public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
      webView.getClass();
      request.getClass();
      errorResponse.getClass();
   }

   @Override
   public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
      webView.getClass();
      handler.getClass();
      error.getClass();
      // Every SSL error cancels the load; the handler is never told to proceed.
      handler.cancel();
   }

   @Override
   public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
      webView.getClass();
      detail.getClass();
      MainActivity activity = this.navigatorHolder.activity;
      int mode = MainActivity.DEFAULT_MODE;

      // Recovery is allowed only while the activity's counter is below 1. For example, on the
      // first crash count goes from 0 to 1 and the activity is recreated; a later crash with the
      // same counter finds 1 and shows the error page.
      boolean canRecover = false;
      RestartCounter counter = activity.rendererRestartCounter;
      if (counter.count < 1) {
         counter.count = counter.count + 1;
         canRecover = true;
      }

      Object urlResult;
      // Any Throwable from getUrl is wrapped in a Result.Failure, which makes pageUrl null and
      // skips the currentPath update.
      try {
         urlResult = webView.getUrl();
      } catch (Throwable e) {
         urlResult = new Result.Failure(e);
      }
      String pageUrl = (String)(urlResult instanceof Result.Failure ? null : urlResult);
      // A URL is saved as currentPath only when the activity's urlPolicy marks it TRUSTED.
      if (pageUrl != null && activity.urlPolicy.evaluate(pageUrl).decision == UrlDecision.TRUSTED) {
         activity.currentPath = pageUrl;
      }

      // Detach and destroy the dead webview
      ViewParent parent = webView.getParent();
      // The dead view is removed from its parent before destroy, and a failure in destroy is
      // swallowed so the recovery or error path still runs.
      ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
      if (parentGroup != null) {
         parentGroup.removeView(webView);
      }

      try {
         webView.destroy();
      } catch (Throwable e) {
      }
      
      // Both paths return true, which tells the WebView the crash was handled so the app process
      // is not killed; telemetry marks this path AUTOMATIC and the other EXHAUSTED.
      if (canRecover) {
         MainActivity.reportTelemetry(activity, TelemetryAction.RENDERER_RESTART, TelemetryReason.RENDERER, TelemetryTrigger.AUTOMATIC, null, 8);
         String msg = activity.getString(R.string.renderer_recovered);
         msg.getClass();
         activity.showToast(msg);
         activity.recreate();
         return true;
      }

      MainActivity.reportTelemetry(activity, TelemetryAction.RENDERER_RESTART, TelemetryReason.RENDERER, TelemetryTrigger.EXHAUSTED, null, 8);
      activity.showLoadError(LoadError.RENDERER);
      return true;
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      view.getClass();
      request.getClass();
      String url = request.getUrl().toString();
      url.getClass();
      boolean forMainFrame = request.isForMainFrame();
      UrlPolicy policy = this.urlPolicy;
      // Only main-frame requests whose URL is not TRUSTED are answered locally, with a 403
      // Forbidden, a fixed UTF-8 JSON body and Cache-Control no-store. Every other request returns
      // null, so the WebView fetches it normally.
      if (forMainFrame && policy.evaluate(url).decision != UrlDecision.TRUSTED) {
         byte[] body = "{\"error\":\"unavailable_in_google_play_distribution\"}".getBytes(Charsets.UTF_8);
         body.getClass();
         return new WebResourceResponse(
            "application/json",
            "UTF-8",
            403,
            "Forbidden",
            Objects.requireNonNull(Collections.singletonMap("Cache-Control", "no-store")),
            new ByteArrayInputStream(body)
         );
      }
      policy.getClass();
      return null;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
      webView.getClass();
      request.getClass();
      // Subframe navigations are never overridden and get no policy check here; main-frame ones go
      // through handleNavigation.
      if (!request.isForMainFrame()) {
         return false;
      } else {
         String url = request.getUrl().toString();
         url.getClass();
         return this.handleNavigation(url);
      }
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
      webView.getClass();
      url.getClass();
      // The string-only callback has no frame information, so every URL goes through
      // handleNavigation.
      return this.handleNavigation(url);
   }
}
