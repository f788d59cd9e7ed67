/*
 * Carries an error category, a description and format arguments for ErrorDetails, with a fixed
 * code of -1 and a null domain whatever the input.
 */
package com.unity3d.scar.adapter.common;

import com.widget.pal.livepic.photo.note.widgether.ErrorDetails;

public class a implements ErrorDetails {
	private Enum _errorCategory;
	protected String _description;
	protected Object[] _errorArguments;

	public a(Enum<?> errorCategory, String description, Object... errorArguments) {
		_errorCategory = errorCategory;
		_description = description;
		_errorArguments = errorArguments;
	}

	public int getCode() {
		return -1;
	}

	public String getDescription() {
		return _description;
	}

	public String getDomain() {
		return null;
	}

	/**
	 * Returns the varargs array as stored; a call with no extra arguments yields a zero-length
	 * array.
	 */
	public Object[] getErrorArguments() {
		return _errorArguments;
	}

	public Enum<?> getErrorCategory() {
		return _errorCategory;
	}
}
