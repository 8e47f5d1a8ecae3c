/*
 * Handles a dialog button by deleting the file at a fixed position in the adapter's list. After
 * the deletion it logs the path, tells the adapter's callback, drops the entry and refreshes the
 * whole list. Both kind branches run these same steps.
 */
package app.ui;

import android.content.DialogInterface;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

public final class FileDeleteListener
  implements DialogInterface.OnClickListener
{
  public final int kind;
  
  public FileDeleteListener(InstagramFileAdapter adapter, int position, int kind)
  {
	  this.kind = kind;
    this.adapter = adapter;
    // Captured when the listener is made. If the list shrinks before the click, get throws
    // IndexOutOfBoundsException, which the catch below prints.
    this.position = position;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  
	  switch(this.kind) {
	  	case 0:
		    ArrayList<File> files = this.adapter.files;
		    try
		    {
		      // A file that cannot be removed and is still there keeps its entry.
		      if (!files.get(this.position).delete() && files.get(this.position).exists()) {
		        return;
		      }
		      // If delete() fails but the file no longer exists, these steps still run and the
		      // entry is removed.
		      PrintStream out = System.out;
		      StringBuilder message = new StringBuilder();
		      message.append("mudatauriis = ");
		      message.append(files.get(this.position).getAbsolutePath());
		      out.println(message.toString());
		      // The callback runs before the removal because the path is read from the entry still
		      // in the list.
		      adapter.callback.onFileDeleted(files.get(this.position).getAbsolutePath());
		      files.remove(this.position);
		      this.adapter.notifyDataSetChanged();
		    }
		    catch (Exception e)
		    {
		      e.printStackTrace();
		    }
		    break;
	  default:
		    ArrayList<File> files1 = this.adapter.files;
		    try
		    {
		      // A file that cannot be removed and is still there keeps its entry.
		      if (!files1.get(this.position).delete() && files1.get(this.position).exists()) {
		        return;
		      }
		      PrintStream out = System.out;
		      StringBuilder message = new StringBuilder();
		      message.append("mudatauriis = ");
		      message.append(files1.get(this.position).getAbsolutePath());
		      out.println(message.toString());
		      adapter.callback.onFileDeleted(files1.get(this.position).getAbsolutePath());
		      files1.remove(this.position);
		      this.adapter.notifyDataSetChanged();
		    }
		    catch (Exception e)
		    {
		      e.printStackTrace();
		    }
		    break;
	  }
    
  }
  
  public final InstagramFileAdapter adapter;
  public final int position;
}
