package com.dralatec.traceback.ads;

import java.util.List;

/*
Where a bridge's listeners send the events they see.
 */
public interface CallContext {

    void dispatch(String event, List<Object> args);
}
