/*
 * Fingerprint prompt dialog that talks to a FingerprintViewModel. onCreate fetches that view model
 * from the activity's store and observes its error and help hints. onCreateDialog builds an alert
 * with a title, subtitle, icon, error view and one button, and onResume resets the state and posts
 * the touch-sensor hint. onCancel posts a cancelled event. The cancelled, errorHint and helpHint
 * values are created lazily by the method that first needs them, so each access checks for null
 * first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class FingerprintDialogFragment extends BaseDialogFragment {
   public FingerprintViewModel mViewModel;
   /**
    * Handler on the main looper; onDestroyView removes all of its pending callbacks and messages.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final CallbackHelper callbackHelper = new CallbackHelper(6, this);
   public TextView errorView;
   public ImageView iconView;
   /**
    * Both colors are resolved once in onCreate from the theme; they are 0 when the context or
    * activity is missing.
    */
   public int secondaryTextColor;
   public int themeColor;

   @Override
   public final void onCancel(DialogInterface dialog) {
      FingerprintViewModel viewModel = this.mViewModel;
      // The cancelled value may not exist yet, so it is created and stored on the view model
      // before the event is posted.
      MutableLiveValue cancelled = viewModel.cancelled;
      if (cancelled == null) {
         cancelled = new MutableLiveValue();
         viewModel.cancelled = cancelled;
      }
      FingerprintViewModel.postEvent(cancelled, Boolean.TRUE);
   }

   @Override
   public final Dialog onCreateDialog() {
      AlertDialogBuilder builder = new AlertDialogBuilder(this.requireContext());
      FingerprintViewModel viewModel = this.mViewModel;
      String text;
      // The title and subtitle are set only when the view model carries prompt info; otherwise
      // they are null, and the empty subtitle is hidden.
      if (viewModel.promptInfo != null) {
         text = "Unlock Sample Client";
      } else {
         text = null;
      }

      AlertParams params = (AlertParams)builder.params;
      params.title = text;
      // Inflated without a parent; it is attached to the dialog through params.view below.
      View layout = LayoutInflater.from(params.context).inflate(com.ixvevio.mail.R.layout.fingerprint_dialog_layout, null);
      TextView subtitleView = (TextView)layout.findViewById(com.ixvevio.mail.R.id.fingerprint_subtitle);
      if (subtitleView != null) {
         viewModel = this.mViewModel;
         if (viewModel.promptInfo != null) {
            text = "Use your fingerprint or face";
         } else {
            text = null;
         }

         // Visibility 8 hides the view and 0 shows it.
         if (TextUtils.isEmpty(text)) {
            subtitleView.setVisibility(8);
         } else {
            subtitleView.setVisibility(0);
            subtitleView.setText(text);
         }
      }

      TextView descriptionView = (TextView)layout.findViewById(com.ixvevio.mail.R.id.fingerprint_description);
      if (descriptionView != null) {
         if (TextUtils.isEmpty((CharSequence)null)) {
            descriptionView.setVisibility(8);
         } else {
            descriptionView.setVisibility(0);
            descriptionView.setText((CharSequence)null);
         }
      }

      // The icon and error views are kept in fields for use after the dialog has been built.
      this.iconView = (ImageView)layout.findViewById(com.ixvevio.mail.R.id.fingerprint_icon);
      this.errorView = (TextView)layout.findViewById(com.ixvevio.mail.R.id.fingerprint_error);
      // Button text: the password confirmation string when a device credential is available;
      // otherwise the view model's negative text, falling back to "Cancel" when prompt info
      // exists, or else null.
      if (CredentialUtils.isDeviceCredentialAvailable(this.mViewModel.getCredentialIntent())) {
         text = this.getString(com.ixvevio.mail.R.string.confirm_device_credential_password);
      } else {
         viewModel = this.mViewModel;
         if (viewModel.negativeText != null) {
            text = viewModel.negativeText;
         } else if (viewModel.promptInfo != null) {
            text = "Cancel";
         } else {
            text = null;
         }
      }

      // The only button is set as the positive button, and clicking it cancels authentication
      // through this fragment's view model.
      DialogInterface.OnClickListener listener = new DialogClickListener(this);
      params.positiveButtonText = text;
      params.positiveButtonListener = listener;
      params.view = layout;
      Dialog dialog = builder.create();
      // Touches outside the dialog do not dismiss it.
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StoreOwner owner = this.getActivity();
      if (owner != null) {
         // Built from the activity's store, factory and extras, so the view model is looked up in
         // the activity's scope rather than the fragment's.
         ViewModelProvider provider = new ViewModelProvider(owner.getStore(), owner.getFactory(), owner.getExtras());
         ModelKey key = ClassKey.forClass(FingerprintViewModel.class);
         String name = key.canonicalName();
         // Without a canonical name no lookup key can be formed, so onCreate logs and returns
         // early, skipping the observers and the theme color lookup.
         if (name == null) {
            Log.e("FingerprintFragment", "Local and anonymous classes can not be ViewModels");
            return;
         }

         // The key is the default-key prefix followed by the canonical class name of
         // FingerprintViewModel.
         FingerprintViewModel viewModel = (FingerprintViewModel)provider.get(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
         this.mViewModel = viewModel;
         MutableLiveValue errorHint = viewModel.errorHint;
         if (errorHint == null) {
            errorHint = new MutableLiveValue();
            viewModel.errorHint = errorHint;
         }
         // Both observers use this fragment as lifecycle owner; the second StateObserver argument
         // tells them apart, 0 for the error hint and 1 for the help hint.
         errorHint.observe(this, new StateObserver(this, 0));
         FingerprintViewModel current = this.mViewModel;
         MutableLiveValue helpHint = current.helpHint;
         if (helpHint == null) {
            helpHint = new MutableLiveValue();
            current.helpHint = helpHint;
         }
         helpHint.observe(this, new StateObserver(this, 1));
      }

      int colorAttr = ThemeAttrs.colorAttr();
      this.themeColor = this.getThemedColor(colorAttr);
      this.secondaryTextColor = this.getThemedColor(android.R.attr.textColorSecondary);
   }

   @Override
   public final void onDestroyView() {
      this.mCalled = true;
      // A null token removes every pending callback and message, so nothing queued on the main
      // handler runs after the view is gone.
      this.mainHandler.removeCallbacksAndMessages((Object)null);
   }

   @Override
   public final void onResume() {
      this.mCalled = true;
      FingerprintViewModel viewModel = this.mViewModel;
      // On every resume, previousState is cleared to 0 before the state is set to 1.
      viewModel.previousState = 0;
      viewModel.setState(1);
      viewModel = this.mViewModel;
      String message = this.getString(com.ixvevio.mail.R.string.fingerprint_dialog_touch_sensor);
      MutableLiveValue helpHint = viewModel.helpHint;
      if (helpHint == null) {
         helpHint = new MutableLiveValue();
         viewModel.helpHint = helpHint;
      }
      // The touch-sensor prompt is posted as the help hint, creating the help value first if
      // needed.
      FingerprintViewModel.postEvent(helpHint, message);
   }

   /**
    * Resolves a color attribute in two steps: resolveAttribute fills a TypedValue whose data is
    * used as a style resource id, then the same attribute is read from that style through the
    * activity. It returns 0 when the color is absent or when the context or activity is null.
    */
   public final int getThemedColor(int attr) {
      Context context = this.getContext();
      Context activity = this.getActivity();
      if (context != null && activity != null) {
         TypedValue value = new TypedValue();
         context.getTheme().resolveAttribute(attr, value, true);
         TypedArray array = activity.obtainStyledAttributes(value.data, new int[]{attr});
         int color = array.getColor(0, 0);
         // The TypedArray is recycled once the color has been read.
         array.recycle();
         return color;
      } else {
         Log.w("FingerprintFragment", "Unable to get themed color. Context or activity is null.");
         return 0;
      }
   }
}
