// Stand-in for an empty resolver list under a renamed package.
package com.listing

class NoItems
