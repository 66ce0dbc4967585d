package app.logger

import android.util.Log

/**
 * The SDK's logger: one per instance (tag = instance id) plus the static default one. A message is
 * built only when some adapter (or, with none, the console) takes its level. Levels are those of
 * [LogLevels]: 1 error … 5 verbose.
 */
open class Logger3(val tag: String, val adapters: Set<Logger2>) {

    /** The logger's tag, which the modules' messages begin with. */
    operator fun invoke(): String = tag

    fun log(logLevel: Int = 5, throwable: Throwable? = null, logData: List<*>? = null, message: () -> Any?) {
        write(this, logLevel, throwable, logData, message)
    }

    fun print(logLevel: Int = 5, throwable: Throwable? = null, logData: List<*>? = null, message: () -> Any?) {
        write(this, logLevel, throwable, logData, message)
    }

    companion object {
        @JvmField
        val defaultLogger: Logger3 = Logger3("MoEngage", emptySet())

        @JvmStatic
        val logger: Logger3 get() = defaultLogger

        /**
         * Java callers pass every argument and a mask of the ones left at their default: bit 0 the
         * level, bit 1 the throwable, bit 2 the log data.
         */
        @JvmStatic
        fun log(logger: Logger3, logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) {
            write(
                logger,
                if (mask and 1 != 0) 5 else logLevel,
                if (mask and 2 != 0) null else throwable,
                if (mask and 4 != 0) null else logData,
            ) { message.invoke() }
        }

        /** Same as [log] with a defaults mask: the name MultiTaskRunnable calls it by. */
        @JvmStatic
        fun divideLog(logger: Logger3, logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) =
            log(logger, logLevel, throwable, logData, message, mask)

        @JvmStatic
        fun log(logger: Logger3, logLevel: Int = 5, throwable: Throwable? = null, logData: List<*>? = null, message: () -> Any?) {
            write(logger, logLevel, throwable, logData, message)
        }

        fun log(logLevel: Int = 5, throwable: Throwable? = null, logData: List<*>? = null, message: () -> Any?) {
            write(defaultLogger, logLevel, throwable, logData, message)
        }

        fun print(logLevel: Int = 5, throwable: Throwable? = null, logData: List<*>? = null, message: () -> Any?) {
            write(defaultLogger, logLevel, throwable, logData, message)
        }

        @JvmStatic
        fun print(logger: Logger3, logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) {
            log(logger, logLevel, throwable, logData, message, mask)
        }

        /** The default logger's form of [print] with the mask of defaulted arguments. */
        @JvmStatic
        fun print(logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) {
            log(defaultLogger, logLevel, throwable, logData, message, mask)
        }

        /** The default logger's form of [log] with the mask of defaulted arguments. */
        @JvmStatic
        fun log(logLevel: Int, throwable: Throwable?, logData: List<*>?, message: Function0<*>, mask: Int) {
            log(defaultLogger, logLevel, throwable, logData, message, mask)
        }

        @JvmStatic
        fun v(message: () -> Any?) = write(defaultLogger, 5, null, null, message)

        @JvmStatic
        fun v(logger: Logger3, message: () -> Any?) = write(logger, 5, null, null, message)

        @JvmStatic
        fun e(throwable: Throwable?, message: () -> Any?) = write(defaultLogger, 1, throwable, null, message)

        @JvmStatic
        fun e(logger: Logger3, throwable: Throwable?, message: () -> Any?) = write(logger, 1, throwable, null, message)

        @JvmStatic
        fun i(message: () -> Any?) = write(defaultLogger, 3, null, null, message)

        @JvmStatic
        fun d(message: () -> Any?) = write(defaultLogger, 4, null, null, message)

        private fun write(logger: Logger3, logLevel: Int, throwable: Throwable?, logData: List<*>?, message: () -> Any?) {
            val takers = logger.adapters.filter { it.isLoggable(logLevel) }
            if (logger.adapters.isNotEmpty() && takers.isEmpty()) return
            val text = try {
                message().toString()
            } catch (t: Throwable) {
                return
            }
            if (takers.isEmpty()) {
                val priority = when (logLevel) {
                    1 -> Log.ERROR
                    2 -> Log.WARN
                    3 -> Log.INFO
                    4 -> Log.DEBUG
                    else -> Log.VERBOSE
                }
                Log.println(priority, logger.tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
                return
            }
            for (adapter in takers) {
                adapter.log(logLevel, logger.tag, text, logData, throwable)
            }
        }
    }
}

typealias Logger = Logger3
