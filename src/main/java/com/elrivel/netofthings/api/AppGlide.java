/*
 * Empty AppGlideModule subclass that overrides none of the module's methods.
 */
package com.elrivel.netofthings.api;

import com.bumptech.glide.module.AppGlideModule;

public class AppGlide extends AppGlideModule {


}
