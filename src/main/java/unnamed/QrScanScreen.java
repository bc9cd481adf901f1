/*
 * Draws the QR scan screen and drives its camera. render tracks the camera permission, which is
 * asked for through MultiCaseCoroutine case 9 and read again on each resume. While it is granted,
 * a disposable effect (kind 0) binds the back camera's preview and analysis to the activity, with
 * this object as the analyzer. Each frame goes through the ML Kit scanner. The first value
 * containing "qm1_" goes to found on the main thread, which runs the link flow once. The kind
 * field picks the role each instance plays: effect, column, torch label, cancel action or cancel
 * label.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.ixvevio.mail.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The entry screen's "Scan QR from PC": the back camera (CameraX preview and image analysis, bound
 * to the activity) is read by the ML Kit barcode scanner; the first device code found closes the
 * scanner and runs the link flow with it (EntryActionTask.linkDevice). The camera permission is
 * asked by MultiCaseCoroutine case 9, the torch follows its toggle through TorchToggleCoroutine.
 * kind 0 is the camera effect, 1 the column, 2 the torch button's label, 3 cancel.
 */
public final class QrScanScreen implements Function1, Function3, Action, ImageAnalysis.Analyzer {
    final int kind;
    final MainActivity activity;
    final MailboxViewModel viewModel;
    final MutableAttachmentFlow scanning;
    final MutableAttachmentFlow error;
    final MutableAttachmentFlow linkCode;
    final MutableAttachmentFlow link;
    final MutableAttachmentFlow camera;
    final MutableAttachmentFlow torch;
    BarcodeScanner scanner;

    /**
     * The same set of states is passed to every instance, so the effect, column, buttons and
     * analyzer all share camera, torch and scanning.
     */
    QrScanScreen(int kind, MainActivity activity, MailboxViewModel viewModel, MutableAttachmentFlow scanning, MutableAttachmentFlow error,
            MutableAttachmentFlow linkCode, MutableAttachmentFlow link, MutableAttachmentFlow camera, MutableAttachmentFlow torch) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
        this.scanning = scanning;
        this.error = error;
        this.linkCode = linkCode;
        this.link = link;
        this.camera = camera;
        this.torch = torch;
    }

    static void render(Composer composer, MainActivity activity, MailboxViewModel viewModel, MutableAttachmentFlow scanning, MutableAttachmentFlow error,
            MutableAttachmentFlow linkCode, MutableAttachmentFlow link) {
        // camera starts null and holds the bound Camera once kind 0 runs. torch starts false.
        MutableAttachmentFlow camera = (MutableAttachmentFlow) Remember.remember(new MainScreenActions(null, null, 1), composer);
        MutableAttachmentFlow torch = (MutableAttachmentFlow) Remember.remember(new MainScreenActions(null, Boolean.FALSE, 1), composer);
        // The permission is read again on every composition and written into the remembered state,
        // so a change made outside the app shows up on the next recomposition.
        boolean granted = activity.checkSelfPermission("android.permission.CAMERA") == 0;
        MutableAttachmentFlow permission = (MutableAttachmentFlow) Remember.remember(new MainScreenActions(null, Boolean.valueOf(granted), 1), composer);
        permission.setValue(Boolean.valueOf(granted));
        // Keyed on the granted value, so the permission request runs again whenever that value
        // changes.
        Effects.launchedEffect(new MultiCaseCoroutine(activity.resultLauncher, permission, null, 9), composer, Boolean.valueOf(granted));
        // The prompt's answer is read again as the activity resumes from it, so an allowed camera starts at once.
        Effects.disposableEffect(activity, (Function1) scope -> {
            LifecycleObserver resumed = (owner, event) -> {
                if (event == LifecycleEvent.ON_RESUME) permission.setValue(Boolean.valueOf(activity.checkSelfPermission("android.permission.CAMERA") == 0));
            };
            activity.lifecycleRegistry.addObserver(resumed);
            return new DisposableResult((Runnable) () -> activity.lifecycleRegistry.removeObserver(resumed));
        }, composer);
        // When the permission is lost, this effect leaves the composition and its disposal unbinds
        // the camera.
        if (((Boolean) permission.getValue()).booleanValue()) {
            Effects.disposableEffect(activity, new QrScanScreen(0, activity, viewModel, scanning, error, linkCode, link, camera, torch), composer);
        }
        // Runs again whenever the camera or torch value changes. The torch is therefore applied
        // once the camera binds and again on every toggle.
        Effects.launchedEffect2(camera.getValue(), torch.getValue(), new TorchToggleCoroutine(camera, torch, null, 2), composer);
        Layouts.column(composer, Mods.padding(Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f), 24f, 32f), SpacedArrangement.TOP, HorizontalAlign.CENTER,
                new QrScanScreen(1, activity, viewModel, scanning, error, linkCode, link, camera, torch));
    }

    /** kind 0: binds the camera with the analyzer; leaving the screen unbinds it and closes the scanner. */
    @Override
    public Object invoke(Object scope) {
        // A single-thread executor keeps frame analysis off the main thread and runs it one frame
        // at a time.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.scanner = BarcodeScanning.getClient();
        // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed, so a slow
        // scan never builds a queue.
        ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        analysis.setAnalyzer(executor, this);
        Preview preview = new Preview.Builder().build();
        ProcessCameraProvider provider;
        try {
            // get() waits for the provider's future. A failure is rethrown unchecked, because
            // invoke cannot declare checked exceptions.
            provider = ProcessCameraProvider.getInstance(this.activity).get();
        } catch (Exception failure) {
            throw MailSyncManager.sneakyThrow(failure);
        }
        Camera bound = provider.bindToLifecycle(this.activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        // Setting the bound camera enables the torch button and triggers the torch effect.
        this.camera.setValue(bound);
        // The scanner is captured in a local, so disposal closes the instance created here.
        BarcodeScanner closing = this.scanner;
        // Disposal unbinds the two use cases, stops the analysis thread and closes the scanner, in
        // that order.
        return new DisposableResult((Runnable) () -> {
            provider.unbind(preview, analysis);
            executor.shutdown();
            closing.close();
        });
    }

    /** A camera frame: the first barcode holding a device code is redeemed on the main thread. */
    @Override
    public void analyze(ImageProxy image) {
        Bitmap frame = image.toBitmap();
        int rotation = image.getImageInfo().getRotationDegrees();
        this.scanner.process(InputImage.fromBitmap(frame, rotation)).addOnCompleteListener(task -> {
            // The frame is closed only after the scan finishes, success or not. CameraX delivers
            // no next frame until the current one is closed.
            image.close();
            if (!task.isSuccessful()) return;
            for (Barcode barcode : task.getResult()) {
                String value = barcode.getRawValue();
                // A barcode without a raw value, or one whose value does not contain "qm1_", is
                // skipped. At most one value per frame is reported.
                if (value == null || !value.contains("qm1_")) continue;
                // found changes Compose state, so it is posted to the UI thread.
                this.activity.runOnUiThread(() -> found(value));
                return;
            }
        });
    }

    void found(String value) {
        // Later frames can still report a code before the camera stops. The scanning flag makes
        // only the first one start the link flow.
        if (!((Boolean) this.scanning.getValue()).booleanValue()) return;
        this.scanning.setValue(Boolean.FALSE);
        this.linkCode.setValue(value);
        this.link.setValue(Boolean.TRUE);
        // The link flow starts only after linkCode and link are set, so the screen already shows
        // the code being linked.
        EntryActionTask.start(this.viewModel, EntryActionTask.linkDevice(this.viewModel, value), this.error, 16);
    }

    /** kind 3: cancel closes the scanner. */
    @Override
    public Object invoke() {
        this.scanning.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** kind 1: the column; kind 2: the torch button's label. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 2) {
            // The torch label shows the action a tap would take: "Torch off" while the torch is
            // on.
            TextKt.Text(((Boolean) this.torch.getValue()).booleanValue() ? "Torch off" : "Torch on", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
        if (this.kind == 4) {
            TextKt.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return Unit.INSTANCE;
        }
        TextKt.Text("Scan QR from PC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        TextKt.Text("On the computer: Settings → Devices & sync → Show QR to add phone.", Mods.padding(EmptyModifier.INSTANCE, 0f, 8f, 0f, 16f), ColorTokens.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
        // Only the torch button is disabled until the camera is bound. The Cancel button is always
        // enabled.
        Material.button(composer, Material.OUTLINED, new StatePairAction(7, this.torch, this.error), EmptyModifier.INSTANCE, this.camera.getValue() != null,
                ComposableLambdas.composable(-1736127051, new QrScanScreen(2, activity, viewModel, scanning, error, linkCode, link, camera, torch), composer));
        // Cancel uses kind 3 as its click action and kind 4 for its label.
        Material.button(composer, Material.TEXT, new QrScanScreen(3, activity, viewModel, scanning, error, linkCode, link, camera, torch), EmptyModifier.INSTANCE, true,
                ComposableLambdas.composable(-1736127052, new QrScanScreen(4, activity, viewModel, scanning, error, linkCode, link, camera, torch), composer));
        return Unit.INSTANCE;
    }
}
