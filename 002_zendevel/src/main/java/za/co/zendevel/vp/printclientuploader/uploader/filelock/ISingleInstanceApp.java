package za.co.zendevel.vp.printclientuploader.uploader.filelock;

/**
 * Interface for an application that only runs in one VM
 * at any time given a particular lock file
 * <br/><br/>
 * Implement this interface in your application and
 * then pass your application to the
 * <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[])"><code>run</code></a>
 * method of 
 * the <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html"><code>FileLockSingleInstanceApp</code></a>
 * class along with a singleton lock file
 * @see FileLockSingleInstanceApp
 */
public interface ISingleInstanceApp {
	
	/**
	 * Called by 
	 * the <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[])"><code>run</code></a>
	 * method of 
	 * the <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html"><code>FileLockSingleInstanceApp</code></a>
	 * once it has determined that this is the only instance of the app running with the
	 * lock file passed to <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[])"><code>run</code></a>
	 * @param singleInstanceService	singleton access to the multi-VM guard facilities, can be used to shutdown the guard
	 * @param params				the command line parameters passed to <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[])"><code>run</code></a>
	 * @throws Exception			if something goes wrong initializing the application
	 */
    public void setupSingleInstance(SingleInstanceService singleInstanceService, String[] params) throws Exception;
    
	/**
	 * Called from the 
	 * <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[])"><code>run</code></a>
	 * method.  If this is called, then this application is running in the only instance
	 * of the application running with the lock file passed to <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[])"><code>run</code></a>
	 * @param params				the command line parameters passed to <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/FileLockSingleInstanceApp.html#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[])"><code>run</code></a>
	 * @throws Exception			if something goes wrong running this application
	 */
    public void run(String[] params) throws Exception;
    
}
