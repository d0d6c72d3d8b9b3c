/*
 * Runnable that, when run, calls enable on the adapter held by its BlueLockPub owner.
 */
package com.ellevo.bluelock.pub;

final class EnableTask implements Runnable
{
    final BlueLockPub owner;
    
    EnableTask(BlueLockPub pub)
    {
        owner = pub;
    }

    @Override
    public final void run()
    {
        owner.adapter.enable();
    }
}
