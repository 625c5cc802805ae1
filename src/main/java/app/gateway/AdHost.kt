package app.gateway

import com.google.android.gms.internal.ads.Ad

/** Holds the ad, if any, that MixedHandler's ad events go to. */
class AdHost(@JvmField val ad: Ad?)
