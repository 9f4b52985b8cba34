/*
 * Routes Timber log calls at INFO level and above into a daily rolling file through SLF4J and
 * Logback, prefixing each message with device and app version details. The constructor first
 * resets and rebuilds the shared Logback context, so that the root logger writes to a file in the
 * app's files directory. It then captures the device and build values that log reads on every
 * call. Because the Logback context is process-wide, constructing this tree replaces any appenders
 * configured earlier.
 */
package me.greenlight.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy;
import ch.qos.logback.core.util.StatusPrinter;

import java.util.Locale;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import timber.log.Timber;

@ExcludeFromGeneratedCoverageReport
public class FileLoggingTree extends Timber.DebugTree {

  /**
   * Messages sent through this logger reach the file appender that configureLogbackDirectly
   * attaches to the root logger.
   */
  final Logger log = LoggerFactory.getLogger(FileLoggingTree.class);

  private final String androidVersion;
  private final int sdkVersion;
  private final String phoneModel;
  private final int versionCode;
  private final String versionName;
  public final String LogFile;

  public FileLoggingTree(Context context) {
    configureLogbackDirectly(context.getFilesDir().getAbsolutePath());

    LogFile = context.getFilesDir().getAbsolutePath() + "/greenlight-log.txt";
    phoneModel = android.os.Build.MODEL;
    androidVersion = Build.VERSION.RELEASE;
    sdkVersion = Build.VERSION.SDK_INT;
    versionCode = 27071;
    versionName = "6.6.0";
  }

  private void configureLogbackDirectly(String path) {
    // reset the default context (which may already have been initialized)
    // since we want to reconfigure it
    LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
    context.reset();
    RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<>();
    rollingFileAppender.setAppend(true);
    rollingFileAppender.setContext(context);
    rollingFileAppender.setFile(path + "/greenlight-log.txt");

    // Setup a rolling file appender based on date
    TimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new TimeBasedRollingPolicy<>();
    // The policy needs its parent appender and context before start, and it must be started before
    // the appender starts. A max history of 1 keeps one archived day and deletes older dated
    // files.
    rollingPolicy.setFileNamePattern(path + "/greenlight-log.%d{yyyy-MM-dd}.txt");
    rollingPolicy.setMaxHistory(1);
    rollingPolicy.setParent(rollingFileAppender);
    rollingPolicy.setContext(context);
    rollingPolicy.start();
    rollingFileAppender.setRollingPolicy(rollingPolicy);

    // setup an encoder
    PatternLayoutEncoder encoderPop = new PatternLayoutEncoder();
    // Each line reads as a timestamp with milliseconds, then the thread name, then the level
    // padded to five characters, then the message.
    encoderPop.setPattern("%d{yyyy-MM-dd'T'HH:mm:ss.SSS} [%t] %-5p - %m%n");
    encoderPop.setContext(context);
    encoderPop.start();
    rollingFileAppender.setEncoder(encoderPop);
    rollingFileAppender.start();

    ch.qos.logback.classic.Logger rootLogger =
      (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(
        Logger.ROOT_LOGGER_NAME);
    // TRACE lets every event through Logback; level filtering happens in log instead.
    rootLogger.setLevel(ch.qos.logback.classic.Level.TRACE);
    rootLogger.addAppender(rollingFileAppender);

    // print any status messages (warnings, etc) encountered in logback config
    StatusPrinter.print(context);

    Log.e(this.getClass().getSimpleName(), "LogDir: " + path);
  }

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    // With SDK_INT 34 and tag "Main", a message "hi" becomes "[<model> | SDK: 34 | Android:
    // <release> | App: 6.6.0| Build: 27071] Main: hi".
    String device_message = String.format(
      Locale.US,
      "[%s | SDK: %s | Android: %s | App: %s| Build: %s] %s: %s", this.phoneModel,
              this.sdkVersion, this.androidVersion, this.versionName,
              this.versionCode, tag, message);

    // Verbose and debug calls return here, so only INFO, WARN, ERROR and ASSERT reach the file,
    // with ASSERT written at error level.
    if (priority == Log.VERBOSE || priority == Log.DEBUG) {
      return;
    }

    switch (priority) {
      case Log.DEBUG:
        log.debug(device_message, t);
        break;
      case Log.INFO:
        log.info(device_message, t);
        break;
      case Log.WARN:
        log.warn(device_message, t);
        break;
      case Log.ERROR:
      case Log.ASSERT:
        log.error(device_message, t);
        break;
    }
  }
}
