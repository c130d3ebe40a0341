/*
 * Sends reportManager.value through ReportManager.sendNow on its own thread, swallowing any
 * exception.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;

class IdSaveTask implements Runnable
{

    final ReportManager reportManager;
    final Context context;

    IdSaveTask(ReportManager reportmanager, Context context)
    {
        this.reportManager = reportmanager;
        this.context = context;
    }

    @Override
    public void run()
    {
        try {
            ReportManager.sendNow(context, reportManager.value);
        }catch (Exception e){}
    }
}
