/*
 * Wraps Glide's RequestManager so that every request-building call returns the app's GlideRequest
 * and GlideRequests types, which keeps chained calls on those types instead of falling back to the
 * base Glide types. as() is where each GlideRequest is actually created. The asX, load and
 * download overrides call the base implementation, which in Glide builds its request through as().
 * That is why their casts to GlideRequest hold. Options passed into the manager are converted to
 * GlideOptions before they are stored.
 */
package com.elrivel.netofthings.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * Constructor for generating GlideRequests
     *
     * @param glide     Glide
     * @param lifecycle lifecycle
     * @param treeNode  Request manager tree node
     * @param context   Application context
     */
    public GlideRequests(Glide glide,
                         Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode,
                         Context context) {
        // The Glide instance, lifecycle, tree node and context all pass straight to
        // RequestManager, which keeps them and exposes glide and context to as().
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // This is the single factory for GlideRequest instances, so every asX and load call ends
        // up with one built here for the requested resource class.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        // The base method returns the manager it was called on, so casting to GlideRequests lets
        // calls chain with the subclass type.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    // Below methods delegate to the RequestManager overrides.

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // The base asBitmap builds its request by calling as(Bitmap.class), which is overridden
        // above, so the result really is a GlideRequest.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        // Every load overload is asDrawable().load(model) in the base class, so each result is a
        // drawable GlideRequest created by as().
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    public GlideRequest<File> downloadOnly() {
        // For downloads the base class asks as() for a File request and applies download options
        // to it, so the same cast holds here.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    // Avoid GlideOptions being overridden to RequestOptions when calling all overridden methods to
    // return the request manager subclasses in this class.
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // apply copies the settings of a plain RequestOptions onto a new GlideOptions, so the
            // stored options stay the GlideOptions subtype without losing any setting.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
