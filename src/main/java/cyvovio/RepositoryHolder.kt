/*
 * Holds one MultiTypeHolder as an unchangeable localRepository reference.
 */
package cyvovio

import app.controller.MultiTypeHolder

class RepositoryHolder(val localRepository: MultiTypeHolder)
