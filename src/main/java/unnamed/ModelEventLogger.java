/*
 * Records ML model events for the app. The constructor captures the package name, the app version
 * and an optional module version, and it starts two background tasks, one of which fetches the SDK
 * instance id. logModelEvent and logDownloadFailure build a ModelEvent and hand it, wrapped in a
 * DispatchRunnable, to the worker-thread executor, so callers are not blocked. buildLogContext
 * assembles the shared metadata for a log entry, using a static cache of the system locale tags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class ModelEventLogger {
   /**
    * Maps one module name to one package name; the constructor looks up "common" here to decide
    * whether to query a remote version.
    */
   public static final ImmutableArrayMap optionalModules = ImmutableArrayMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
   public final LoggingOptions loggingOptions;
   public final String moduleName;
   public final int moduleVersion;
   public final String packageName;
   public final String appVersion;
   public final SharedPrefManager sharedPrefManager;
   public final ScheduledTask initTask;
   public final ScheduledTask instanceIdTask;
   /**
    * Static and shared by all instances. buildLogContext reads and sets it inside the class-level
    * lock, and once it is set the locales are not read again.
    */
   public static ImmutableObjectArray cachedLanguages;

   public ModelEventLogger(Context context, SharedPrefManager sharedPrefManager, LoggingOptions loggingOptions) {
      new HashMap<>();
      new HashMap<>();
      this.packageName = context.getPackageName();
      this.appVersion = CommonUtils.getAppVersion(context);
      this.sharedPrefManager = sharedPrefManager;
      this.loggingOptions = loggingOptions;
      SharedStatics.ensureInitialized();
      this.moduleName = "common";
      this.initTask = MLTaskExecutor.getInstance().scheduleCallable(new DispatchCallable(2, this));

      MLTaskExecutor executor = MLTaskExecutor.getInstance();
      Objects.requireNonNull(sharedPrefManager);
      // buildLogContext prefers this task's result; while the task has not succeeded, it reads the
      // id directly instead.
      this.instanceIdTask = executor.scheduleCallable(new PrefManagerCallable(sharedPrefManager, 1));
      // When "common" has no entry, -1 is stored and no remote version is queried.
      this.moduleVersion = optionalModules.containsKey("common") ? ModuleVersions.getRemoteVersion(context, (String)optionalModules.get("common"), false) : -1;
   }

   public final void logModelEvent(RegistrationHolder wrapper, RemoteModel model, ModelErrorCode event, boolean success, ModelType type, DownloadStatus flags) {
      ModelEventBuilder builder = ModelEvent.builder();
      builder.success = success;
      // Bit 1 of setFields records that success was set explicitly; logDownloadFailure also sets
      // bit 4 for failureStatus.
      builder.setFields |= 1;

      // A null modelType never reaches the executor: the null-pointer helper is called instead and
      // nothing is logged.
      if (type != null) {
         builder.modelType = type;
         builder.errorCode = event;
         builder.downloadStatus = flags;
         final ModelEvent metaData = builder.build();
         // The event is dispatched asynchronously with kind 4, so this method returns before
         // anything is logged.
         MLTaskExecutor.workerThreadExecutor().execute(new DispatchRunnable(this, wrapper, metaData, model, 4));
      } else {
         ExceptionThrower.throwNullPointer("Null modelType");
      }

   }

   public final void logDownloadFailure(RegistrationHolder wrapper, RemoteModel model, int failureStatus) {
      ModelEventBuilder builder = ModelEvent.builder();
      builder.success = false;
      builder.setFields |= 1;
      ModelType modelType = model.getModelType();
      if (modelType != null) {
         builder.modelType = modelType;
         builder.downloadStatus = DownloadStatus.FAILED;
         builder.errorCode = ModelErrorCode.DOWNLOAD_FAILED;
         builder.failureStatus = failureStatus;
         builder.setFields |= 4;
         ModelEvent event = builder.build();
         MLTaskExecutor.workerThreadExecutor().execute(new DispatchRunnable(this, wrapper, event, model, 4));
      } else {
         ExceptionThrower.throwNullPointer("Null modelType");
      }

   }

   public final LogContext buildLogContext(String modelName, String modelHash) {
      LogContext metaData = new LogContext(0);
      metaData.packageName = this.packageName;
      metaData.appVersion = this.appVersion;

      ImmutableObjectArray languages;
      // The class lock makes concurrent first calls build the list only once and share the same
      // instance.
      synchronized(ModelEventLogger.class) {
         if ((languages = cachedLanguages) == null) {
            LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
            LocaleListWrapper locales = new LocaleListWrapper(new PlatformLocaleList(localeList));
            // Collect the language tags into a growing array
            Object[] tags = new Object[4];
            int index = 0;
            int count = 0;
            while (index < locales.size()) {
               String tag = CommonUtils.languageTagFromLocale(locales.get(index));
               // A null tag throws NullPointerException inside the lock. cachedLanguages then
               // stays unset, so the next call tries again.
               Objects.requireNonNull(tag);
               int newCount = count + 1;
               int length = tags.length;
               // The array grows when the next tag would not fit. With the initial 4 slots, the
               // fifth tag sees length 4 < 5 and the array is expanded.
               if (length < newCount) {
                  tags = Arrays.copyOf(tags, ArrayCapacity.expand(length, newCount));
               }
               tags[count] = tag;
               index++;
               count = newCount;
            }
            // count is passed along because tags may have spare capacity beyond the filled slots.
            ImmutableObjectArray created = ImmutableObjectList.asList(count, tags);
            cachedLanguages = created;
            languages = created;
         }
      }
      metaData.languages = languages;
      metaData.isEnabled = true;
      metaData.modelName = modelName;
      metaData.modelHash = modelHash;
      // Avoids waiting on the background task: if it has not succeeded yet, whether still running
      // or failed, the preference manager is asked directly.
      if (this.instanceIdTask.isSuccessful()) {
         metaData.instanceId = (String)this.instanceIdTask.getResult();
      } else {
         metaData.instanceId = this.sharedPrefManager.getMlSdkInstanceId();
      }


      metaData.logVersion = 10;
      metaData.moduleVersion = this.moduleVersion;
      return metaData;
   }

}
