/*
 * Sends the mod's log messages through one Log4j logger, prefixing each with the mod version and
 * build tag, and can also copy them into a separate log file. When BrfDefaults.DEBUG_LOG_FILE is
 * set, each public logging method first calls initModFileLogging, which attaches a file appender
 * to the logger's configuration, and then logs with a marker. The appender's filter passes only
 * marked events whose file flag is currently on. Debug output is gated by category, and only
 * GENERAL can pass.
 */
package dev.callazo.betterrottenflesh.util;

import dev.callazo.betterrottenflesh.core.BrfDefaults;

import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoadingContext;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;
import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.filter.AbstractFilter;
import org.apache.logging.log4j.core.layout.PatternLayout;

public final class LogHandler {

    /**
     * The logger and its file configuration are keyed by the namespace active when this class
     * initializes, while VERSION is looked up by BrfDefaults.MOD_ID.
     */
    private static final String MOD_ID = ModLoadingContext.get().getActiveNamespace();
    private static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Falls back to "?" when no mod container matches, so the prefix still has a value.
     */
    private static final String VERSION = ModList.get().getModContainerById(BrfDefaults.MOD_ID)
            .map(mc -> mc.getModInfo().getVersion().toString()).orElse("?");

    private static String prefix() {
        return "[BRF v" + VERSION + " @" + BrfDefaults.BUILD_TAG + "]";
    }

    private static final String FILE_APPENDER = "BRF_FILE";
    private static final Marker GENERAL_FILE_MARKER = MarkerManager.getMarker("BRF_GENERAL_FILE");
    private static final Marker DEBUG_FILE_MARKER = MarkerManager.getMarker("BRF_DEBUG_FILE");

    // Only lets events carrying one of the mod's file markers through to the mod log file.
    private static final class ModFileFilter extends AbstractFilter {
        @Override
        public Result filter(LogEvent event) {
            // Unmarked events are denied, so plain calls made while the file flag was off never
            // reach the file.
            if (event == null || event.getMarker() == null) {
                return Result.DENY;
            }
            Marker marker = event.getMarker();
            if (marker.isInstanceOf(GENERAL_FILE_MARKER)) {
                // NEUTRAL leaves the decision to the appender's normal handling. The flags are
                // read again for each event rather than once at setup.
                return shouldCreateFileLogger() ? Result.NEUTRAL : Result.DENY;
            }
            if (marker.isInstanceOf(DEBUG_FILE_MARKER)) {
                return shouldWriteDebugToFile() ? Result.NEUTRAL : Result.DENY;
            }
            return Result.DENY;
        }
    }

    private LogHandler() {}

    public enum DebugCat {
        GENERAL,
        CONFIG,
        TEMPLATE,
        VALIDATION,
        PLACEMENT,
        WORLDGEN
    }

    private static boolean enabled(DebugCat cat) {
        // GENERAL is the only category that can pass, and only when both DEBUG and DBG_GENERAL are
        // set.
        return BrfDefaults.DEBUG && cat == DebugCat.GENERAL && BrfDefaults.DBG_GENERAL;
    }

    private static boolean shouldCreateFileLogger() {
        return BrfDefaults.DEBUG_LOG_FILE;
    }

    private static boolean shouldWriteDebugToFile() {
        return BrfDefaults.DEBUG && BrfDefaults.DEBUG_LOG_FILE;
    }

    @SuppressWarnings("UnstableApiUsage")
    public static void initModFileLogging() {
        if (!shouldCreateFileLogger()) {
            return;
        }
        try {
            final LoggerContext loggerContext = (LoggerContext) LogManager.getContext(false);
            final Configuration config = loggerContext.getConfiguration();
            // Returning early here keeps a single appender and makes the repeated calls from every
            // logging method cheap.
            if (config.getAppender(FILE_APPENDER) != null) {
                return;
            }

            PatternLayout layout = PatternLayout.newBuilder()
                    .setConfiguration(config)
                    .setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} [%t/%level] [%c] %msg%n")
                    .build();

            FileAppender appender = FileAppender.newBuilder()
                    .setName(FILE_APPENDER)
                    .setFileName("logs/betterrottenflesh.log")
                    .setLayout(layout)
                    .setAppend(false)
                    .setConfiguration(config)
                    .setFilter(new ModFileFilter())
                    .build();
            // The appender is started before it is registered, so it is ready when events arrive
            // after updateLoggers.
            appender.start();
            config.addAppender(appender);

            LoggerConfig loggerConfig = config.getLoggers().get(MOD_ID);
            if (loggerConfig == null) {
                // Additivity true means messages still reach the parent loggers' appenders, such
                // as the console, as well as this file.
                loggerConfig = new LoggerConfig(MOD_ID, Level.DEBUG, true);
                config.addLogger(MOD_ID, loggerConfig);
            } else {
                loggerConfig.setAdditive(true);
            }
            loggerConfig.addAppender(appender, null, null);
            // Pushes the changed configuration to live loggers; without this call the new appender
            // would receive nothing.
            loggerContext.updateLoggers();
        } catch (Throwable t) {
            // Any failure is only logged as a warning, so a logging-setup problem never propagates
            // to callers.
            LOGGER.warn("[BRF] Failed to configure mod file logger (logs/betterrottenflesh.log)", t);
        }
    }

    /**
     * With alwaysInfo false the message goes out at debug level; dbg is the only caller and always
     * passes false.
     */
    private static void log(boolean alwaysInfo, Marker fileMarker, String message) {
        if (!alwaysInfo) {
            if (fileMarker != null) {
                LOGGER.debug(fileMarker, message);
            } else {
                LOGGER.debug(message);
            }
            return;
        }
        if (fileMarker != null) {
            LOGGER.info(fileMarker, message);
        } else {
            LOGGER.info(message);
        }
    }

    public static void info(String message) {
        final String full = prefix() + " " + message;
        // The general marker is what lets this event through ModFileFilter; without the flag it is
        // logged unmarked.
        if (shouldCreateFileLogger()) {
            initModFileLogging();
            LOGGER.info(GENERAL_FILE_MARKER, full);
        } else {
            LOGGER.info(full);
        }
    }

    public static void dbg(DebugCat cat, String message) {
        if (!enabled(cat)) return;

        Marker fileMarker = null;
        if (shouldWriteDebugToFile()) {
            initModFileLogging();
            fileMarker = DEBUG_FILE_MARKER;
        }

        // For GENERAL and "ready" the text is the prefix followed directly by "[GENERAL] ready",
        // with no space before the category.
        log(false, fileMarker, prefix() + "[" + cat.name() + "] " + message);
    }

    public static void warn(String message) {
        final String full = prefix() + " " + message;
        if (shouldCreateFileLogger()) {
            initModFileLogging();
            LOGGER.warn(GENERAL_FILE_MARKER, full);
        } else {
            LOGGER.warn(full);
        }
    }

    public static void error(String message, Throwable t) {
        final String full = prefix() + " " + message;
        if (shouldCreateFileLogger()) {
            initModFileLogging();
            LOGGER.error(GENERAL_FILE_MARKER, full, t);
        } else {
            LOGGER.error(full, t);
        }
    }
}
