/*
 * Supplies the app's package name by asking the stored provider for a Context on each get.
 * provider must first be set, by constructor or setProvider, to a javax.inject.Provider of
 * Context, or the casts fail.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import javax.inject.Provider;

/**
 * 包名提供者
 */
public class PackageNameSupplier
implements Supplier
{
	public Object provider;
	
	// 初始化方法1
	public PackageNameSupplier( Object it )
	{
		this(); provider = it;
	}
	
	// 初始化方法2
	public PackageNameSupplier(  )
	{
		
	}

	@Override
	public Object get()
	{
		Context context           = (Context)((Provider) this.provider).get();
		String packageName        = context.getPackageName();
		// A null package name becomes a NullPointerException instead of being returned.
		if( packageName == null ) throw new NullPointerException( "Cannot return null from a " + "non-@Nullable @Provides method" );
		return packageName;
	}
	
	
	// 设置参数方法
	public void setProvider( Source it )
	{
		provider = it;
	}
}
