@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly

@PublishedApi @SinceKotlin("1.3") internal fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

@PublishedApi @SinceKotlin("1.3") internal fun throwOnFailure(result: Result<*>) { if (result.value is Result.Failure) throw (result.value as Result.Failure).exception }

@SinceKotlin("1.3") @InlineOnly public inline fun <R, T : R> Result<T>.getOrDefault(defaultValue: R): R { return if (isFailure) defaultValue else value as T }

@SinceKotlin("1.3") @InlineOnly public inline fun <R, T: R> Result<T>.getOrElse(onFailure: (exception: Throwable) -> R): R { return when (val exception = exceptionOrNull()) { null -> value as T; else -> onFailure(exception) } }

@SinceKotlin("1.3") @InlineOnly @Suppress("UNCHECKED_CAST") public inline fun <T> Result<T>.getOrThrow(): T { throwOnFailure(this); return value as T }

@SinceKotlin("1.3") @InlineOnly public inline fun <R, T> Result<T>.fold(onSuccess: (value: T) -> R, onFailure: (exception: Throwable) -> R): R {
return when (val exception = exceptionOrNull()) { null -> onSuccess(value as T); else -> onFailure(exception) } }

@SinceKotlin("1.3") @InlineOnly public inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> { return try { Result.success(block()) } catch (e: Throwable) { Result.failure(e) } }

@SinceKotlin("1.3") @InlineOnly public inline fun <R> runCatching(block: () -> R): Result<R> { return try { Result.success(block()) } catch (e: Throwable) { Result.failure(e) } }

@SinceKotlin("1.3") @InlineOnly public inline fun <T, R> Result<T>.map(transform: (value: T) -> R): Result<R> {
return when { isSuccess -> Result.success(transform(value as T)); else -> Result(value) } }

@SinceKotlin("1.3") @InlineOnly public inline fun <R, T> Result<T>.mapCatching(transform: (value: T) -> R): Result<R> {
return when { isSuccess -> runCatching { transform(value as T) }; else -> Result(value) } }

@SinceKotlin("1.3") @InlineOnly public inline fun <R, T : R> Result<T>.recover(transform: (exception: Throwable) -> R): Result<R> {
return when (val exception = exceptionOrNull()) { null -> this; else -> Result.success(transform(exception)) } }

@SinceKotlin("1.3") @InlineOnly public inline fun <R, T : R> Result<T>.recoverCatching(transform: (exception: Throwable) -> R): Result<R> {
val exception = exceptionOrNull(); return when { exception == null -> this; else -> runCatching { transform(exception) } } }

@SinceKotlin("1.3") @InlineOnly public inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
exceptionOrNull()?.let { action(it) } ; return this }

@SinceKotlin("1.3") @InlineOnly public inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
if (isSuccess) action(value as T); return this }
