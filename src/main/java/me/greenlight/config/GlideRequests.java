/*
 * Subclass of Glide's RequestManager that hands out GlideRequest builders in place of plain
 * RequestBuilder ones and stores its default options as GlideOptions. The superclass's typed entry
 * points (asBitmap, asGif, asDrawable, asFile, the load overloads and the download calls) build
 * their builders through the as override, so each override here can cast the result to the
 * matching GlideRequest type. Default options set through this manager are held as GlideOptions
 * whichever RequestOptions subtype the caller passes in.
 */
package me.greenlight.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Extension of {@link RequestManager} that re-declares all application overridden methods with
 * generated Api extensions. This allows applications to use completely custom or extended {@code
 * RequestBuilder} implementations and ensures that the {@code RequestManager} methods have return
 * types that are compatible with those custom implementations. The return type of all methods in
 * this class should be {@code RequestBuilder<Object>, RequestBuilder<TranscodeType>,
 * RequestBuilder<File>} or {@code RequestBuilder<CustomRequestBuilder>}).
 *
 * <p>Applications should re-declare overrides of {@code RequestManager} methods here with no
 * implementation other than to call super.
 */

@SuppressWarnings({"unchecked", "checkstyle:all"})
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // The only place in this class that constructs a GlideRequest; passing this manager ties each
    // request to the manager's lifecycle and defaults.
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Any plain RequestOptions is copied into a new GlideOptions, so the stored defaults are
    // always that subtype; values that already are GlideOptions are stored as passed.
    if (toSet instanceof GlideOptions)
      super.setRequestOptions(toSet);
    else super.setRequestOptions(new GlideOptions().apply(toSet));
  }

  @NonNull
  @CheckResult
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    // Merges the given options into the current defaults, whereas setDefaultRequestOptions below
    // replaces them; both are synchronized like the superclass methods they override.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @Override
  public GlideRequests addDefaultRequestListener(
      RequestListener<Object> requestListener) {
    // The listener is typed for Object so it can observe requests of any result type this manager
    // starts.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // Built through as(Bitmap.class) in the superclass, so the runtime object is the GlideRequest
    // created above.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Every load overload starts from asDrawable in the superclass, which is why they all return
    // GlideRequest<Drawable> regardless of model type.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(
      @RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Catch-all for models that match none of the typed overloads above; overload resolution picks
    // the most specific one first.
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    // Produces a File request with download-only options; a model is set afterwards with load, or
    // in one step with download below.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // Shorthand for downloadOnly followed by load(model), returning the same GlideRequest<File>
    // type.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }
}
