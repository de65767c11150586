/*
 * Loads the native libraries when the class is first used and hands out one process-wide instance.
 * That instance lazily creates, shares and destroys a single VMSSDKContext.
 */
package com.jaltatia.vmsopensdk;

 public class VMSOpenSDK {
     static {
         // The libraries load in this order during class initialization, before any method here
         // runs.
         System.loadLibrary("avcodec");
         System.loadLibrary("swscale");
         System.loadLibrary("swresample");
         System.loadLibrary("avutil");
         System.loadLibrary("vmsopensdk");
     }

     private static String TAG = "VMSOpenSDK";

     /**
      * The nested holder builds the instance only when getInstance first touches it.
      */
     static class VMSOpenSDKHolder {
         private static VMSOpenSDK INSTANCE = new VMSOpenSDK();
     }

     public static VMSOpenSDK getInstance() {
         return VMSOpenSDKHolder.INSTANCE;
     }

     /**
      * Declared volatile so the double-checked locking in getSDKContext and destroySDKContext sees
      * a fully built context.
      */
     private volatile VMSSDKContext mSdkContext = null;

     public VMSSDKContext getSDKContext() {
         if (mSdkContext == null) {
             synchronized (this) {
                 if (mSdkContext == null) {
                     mSdkContext = new VMSSDKContext();
                 }
             }
         }
         return mSdkContext;
     }

     /**
      * Destroys the context under the lock and clears the field, so a later getSDKContext builds a
      * new one.
      */
     public void destroySDKContext() {
         if (mSdkContext != null) {
             synchronized (this) {
                 if (mSdkContext != null) {
                     mSdkContext.destroySDKContext();
                     mSdkContext = null;
                 }
             }
         }
     }
}
