package com.dralatec.traceback.ads;

import java.util.List;

/*
One of a bridge's named callbacks.
 */
interface Callback {

    Object call(List<Object> args, CallContext context);
}
