package com.dralatec.traceback;

/*
The agent that the ad bridges serve.
 */
public interface IAgent {
}
